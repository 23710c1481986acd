// Stand-in of the Google Mobile Ads SDK (play-services-ads 19) for this build: the served SDK never answers a
// request under Robolectric, so this one answers each request with "no fill" on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        AdRequest.answerNoFill(() -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        callback.onRewardedAdFailedToShow(AdRequest.ERROR_CODE_INTERNAL_ERROR);
    }
}

// Stand-in of the Google Mobile Ads SDK (play-services-ads 19) for this build: the served SDK never answers a
// request under Robolectric, so this one answers each request with "no fill" on the main thread.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}

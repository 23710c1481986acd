// Stand-in of Meta Audience Network (audience-network-sdk 5.8) for this build: the served SDK loads its code from a
// dex that Robolectric cannot run and never answers, so this one answers each request with "no fill" on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    private static int requestsSent;

    /** How many ad requests (banner, interstitial, native) were sent in this process. */
    public static int requestsSent() {
        return requestsSent;
    }

    /** Every request of this build ends this way: no ad to show. */
    static void answerNoFill(Ad ad, AdListener listener) {
        requestsSent++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(ad, AdError.NO_FILL);
        });
    }
}

// Stand-in of the Google Mobile Ads SDK (play-services-ads 19) for this build: the served SDK never answers a
// request under Robolectric, so this one answers each request with "no fill" on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    private static int requestsSent;

    /** Every request of this build ends this way: no ad to show. */
    public static void answerNoFill(Runnable failure) {
        requestsSent++;
        new Handler(Looper.getMainLooper()).post(failure);
    }

    /** How many ad requests (banner, interstitial, native, rewarded) were sent in this process. */
    public static int requestsSent() {
        return requestsSent;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

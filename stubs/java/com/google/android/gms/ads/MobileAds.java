// Stand-in of the Google Mobile Ads SDK (play-services-ads 19) for this build: the served SDK never answers a
// request under Robolectric, so this one answers each request with "no fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

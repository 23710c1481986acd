// Stand-in of Meta Audience Network (audience-network-sdk 5.8) for this build: the served SDK loads its code from a
// dex that Robolectric cannot run and never answers, so this one answers each request with "no fill" on the main thread.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}

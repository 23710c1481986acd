/*
 * Takes one native ad from NativeAdLoader's pools and inflates it into a container with
 * inflateSmallNative; detach and detachAd do exactly the same.
 */
package unnamed

import android.view.ViewGroup

/**
 * The small native ad that stands in for a banner that failed to load: one ad from
 * NativeAdLoader's pools drawn into the small-native include (ad_admob_small / ad_facebook_small).
 * Returns false when the pool is empty, so the caller keeps its banner area as it is.
 */
object NativeAdHelper {
    /** fromSecondPool: the pool of the banner fallbacks (102), else the list pool (101). */
    fun showSmallNative(container: ViewGroup, fromSecondPool: Boolean): Boolean {
        // Asks for one ad; an empty result returns false before the container is touched.
        val ad = NativeAdLoader.getInstance().takeAds(if (fromSecondPool) 102 else 101, 1).firstOrNull()
            ?: return false
        container.inflateSmallNative(ad)
        return true
    }

    /**
     * Shows an ad exactly as showSmallNative does and removes nothing from the container.
     */
    fun detach(container: ViewGroup, fromSecondPool: Boolean) = showSmallNative(container, fromSecondPool)

    fun detachAd(container: ViewGroup, fromSecondPool: Boolean) = showSmallNative(container, fromSecondPool)
}

typealias AdViewHelper = NativeAdHelper

/*
 * Bridges a banner SDK's load callbacks to listeners that may be set before or after the result
 * arrives. A subclass calls start to clear any stored result, then onLoaded or onFailed from its
 * SDK listener. If the matching listener is missing, the view or the failure is kept and handed
 * over once the listener is set. FirstAdLoader and SecondAdLoader each destroy their previous
 * banner before a new load.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * One banner request of AdManager's rotation: it hands the loaded banner view to the success
 * listener or calls the fail listener, whichever listener is set first or later (a result that
 * arrives before its listener is kept until the listener is set). destroy releases the banner.
 */
abstract class AdLoader {
    private var successListener: ((View) -> Unit)? = null
    private var failListener: (() -> Unit)? = null
    private var adListener: ((state: String, source: String, ad: View) -> Unit)? = null
    private var loadedView: View? = null
    private var failed = false

    fun setSuccessListener(listener: (View) -> Unit) {
        successListener = listener
        // Clearing loadedView before calling the listener means a stored banner is delivered only
        // once, even if the listener is replaced later.
        loadedView?.let { loadedView = null; listener(it) }
    }

    fun setFailListener(listener: () -> Unit) {
        failListener = listener
        if (failed) {
            failed = false
            listener()
        }
    }

    fun setAdListener(listener: (state: String, source: String, ad: View) -> Unit) {
        adListener = listener
    }

    protected fun start() {
        loadedView = null
        failed = false
    }

    protected fun onLoaded(source: String, ad: View) {
        adListener?.invoke("loaded", source, ad)
        // The ad listener is told in either case; with no success listener the view is held until
        // setSuccessListener is called.
        successListener?.invoke(ad) ?: run { loadedView = ad }
    }

    protected fun onFailed(source: String, ad: View) {
        adListener?.invoke("failed", source, ad)
        // This follows the same pattern: with no fail listener yet, the failure is flagged for
        // setFailListener to deliver.
        failListener?.invoke() ?: run { failed = true }
    }

    abstract fun destroy()

    fun release() = destroy()

    fun recycle() = destroy()

    companion object {
        /** Starts the session's interstitials for this activity (AdMob and Facebook). */
        fun loadAd(activity: Activity) = AdController.instance.initHelpers(activity)
    }
}

/** An AdMob banner. */
class FirstAdLoader : AdLoader() {
    private var adView: AdView? = null

    fun load(slot: Int, activity: Activity) {
        // Destroying first releases the previous AdView before a new one replaces it; start then
        // drops any result stored from that earlier load.
        destroy()
        start()
        Logger.log("FirstAdLoader --> admob banner $slot load")
        adView = AdView(activity).apply {
            adSize = AdSize.BANNER
            adUnitId = AdUnitConfig.bannerAdUnitId()
            adListener = object : AdListener() {
                // this@apply is the AdView itself, so the view passed on is the banner to add to
                // the layout.
                override fun onAdLoaded() = onLoaded("GLADFromAdMob", this@apply)
                override fun onAdFailedToLoad(errorCode: Int) = onFailed("GLADFromAdMob", this@apply)
            }
            loadAd(AdRequest.Builder().build())
        }
    }

    override fun destroy() {
        adView?.destroy()
        adView = null
    }
}

/** An Audience Network banner. */
class SecondAdLoader : AdLoader() {
    private var adView: com.facebook.ads.AdView? = null

    fun load(activity: Activity) {
        destroy()
        start()
        val view = com.facebook.ads.AdView(
            activity, AdUnitConfig.facebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )
        adView = view
        view.loadAd(view.buildLoadAdConfig().withAdListener(object : com.facebook.ads.AdListener {
            override fun onAdLoaded(ad: com.facebook.ads.Ad?) = onLoaded("GLADFromFaceBook", view)
            override fun onError(ad: com.facebook.ads.Ad?, error: com.facebook.ads.AdError?) =
                onFailed("GLADFromFaceBook", view)
            override fun onAdClicked(ad: com.facebook.ads.Ad?) {}
            override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {}
        }).build())
    }

    override fun destroy() {
        adView?.destroy()
        adView = null
    }
}

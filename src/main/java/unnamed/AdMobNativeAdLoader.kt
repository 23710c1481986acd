/*
 * Wraps an AdMob native AdLoader that requests up to five ads per batch and reports them through
 * one NativeAdCallback. This object is both the SDK's native-ad listener and its ad listener: each
 * loaded ad goes into adList, and when the loader stops loading or the batch fails, the collected
 * ads are delivered. After delivery, adList, the listener and the loader are reset. renderAd and
 * renderAdSafe fill a UnifiedNativeAdView with an ad, and setClickAction receives the open events.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App

/**
 * Collects one batch of native ads per load, hands it to a single listener, then drops the loader
 * and listener so the next load starts fresh.
 */
class AdMobNativeAdLoader : AdListener(), UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Collects the ads of the batch in progress; it is cleared after each delivery, and callers
     * receive a copy made by toList.
     */
    private val adList: ArrayList<UnifiedNativeAd> by lazy {
        ArrayList<UnifiedNativeAd>()
    }

    /**
     * Receives the event name, the block-time key and the source name when an ad is opened; while
     * it is unset, opens are not reported.
     */
    private var clickAction: ((String, String, String) -> Unit)? = null

    private val logTag = AdMobNativeAdLoader::class.java.simpleName

    private var listener: NativeAdCallback? = null

    /**
     * This is null between batches, and loadAds builds it on demand, so a new ad unit id takes
     * effect only when no loader exists yet.
     */
    private var adLoader: AdLoader? = null

    fun loadAds(adCount: Int, adId: String) {
        // A second call while a batch is loading is ignored only if a listener is waiting; with no
        // listener it requests again on the same loader.
        if (adLoader?.isLoading == true && listener != null) {
            Logger.log("$logTag --: ***** Admob Native Ad ****** --> AdLoader isWorking")
            return
        }

        // Caps the request at five ads: 8 becomes 5, 3 stays 3.
        val tempCount = if (adCount > 5) 5 else adCount

        // The loader is dropped after every finished or failed batch, so it is rebuilt here with
        // the given ad unit id.
        if (adLoader == null) {
            buildAdLoader(adId)
        }

        // Each call builds a fresh, empty request; the count argument of loadAds asks the SDK for
        // several ads in one call.
        val adRequest = AdRequest.Builder().build()
        adLoader?.loadAds(adRequest, tempCount)

        Logger.log("$logTag --: ***** Admob Native Ad ****** --> Start Load Ad")
    }

    /**
     * Five is the most that loadAds will request, so this asks for a full batch.
     */
    fun loadAdsWithDefaultCount(adId: String) {
        loadAds(5, adId)
    }

    fun setClickAction(clickAction: (eventName: String, blockTime: String, destination: String) -> Unit) {
        this.clickAction = clickAction
    }

    /**
     * The first listener stays until the batch ends; later calls are ignored while one is set.
     */
    fun setListener(listener: NativeAdCallback) {
        if (this.listener == null) {
            this.listener = listener
        }
    }

    /**
     * Assigns each asset view from the layout by id before filling it. The headline must be a
     * TextView, and the call-to-action, icon and advertiser views must exist, because they are
     * used without null checks.
     */
    private fun bindAdView(ad: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // The headline text is set only when the layout has that view.
        if (adView.headlineView != null) {
            (adView.headlineView as TextView).text = ad.headline
        }

        if (ad.callToAction == null) {
            // INVISIBLE keeps the view's space so the layout does not shift.
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).apply {
                setImageDrawable(ad.icon.drawable)
            }
            adView.iconView.visibility = View.VISIBLE
        }

        if (ad.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = ad.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Called after all asset views are assigned so the SDK registers them with the ad.
        adView.setNativeAd(ad)
    }

    /**
     * Unlike bindAdView, this accepts a null adView and child views missing from the layout. It
     * also handles price and store views, which it reads from adView without assigning them.
     */
    private fun bindAdViewSafe(ad: UnifiedNativeAd, adView: UnifiedNativeAdView?) {

        // Child views are looked up without casting, so a layout lacking one skips that asset
        // instead of throwing.
        adView?.apply {
            val headerView = findViewById<TextView>(R.id.ad_headline)

            iconView = findViewById(R.id.ad_app_icon)
            advertiserView = findViewById(R.id.ad_advertiser)
            callToActionView = findViewById(R.id.ad_call_to_action)
            mediaView = findViewById(R.id.ad_media)

            if (headerView != null) {
                headerView.text = ad.headline
            }
            // The headline view is registered after its text is set; a layout without a headline
            // registers null.
            headlineView = headerView

        }

        if (ad.callToAction == null) {
            adView?.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView?.callToActionView?.visibility = View.VISIBLE
            (adView?.callToActionView as TextView?)?.text = ad.callToAction
        }

        if (ad.icon == null) {
            adView?.iconView?.visibility = View.INVISIBLE
        } else {
            (adView?.iconView as ImageView?)?.apply {
                setImageDrawable(ad.icon.drawable)
            }
            adView?.iconView?.visibility = View.VISIBLE
        }

        if (ad.price == null) {
            adView?.priceView?.visibility = View.INVISIBLE
        } else {
            adView?.priceView?.visibility = View.VISIBLE
            (adView?.priceView as TextView?)?.text = ad.price
        }

        if (ad.store == null) {
            adView?.storeView?.visibility = View.INVISIBLE
        } else {
            adView?.storeView?.visibility = View.VISIBLE
            (adView?.storeView as TextView?)?.text = ad.store
        }

        if (ad.advertiser == null) {
            // Unlike the other assets here, a missing advertiser collapses its view with GONE.
            adView?.advertiserView?.visibility = View.GONE
        } else {
            (adView?.advertiserView as TextView?)?.text = ad.advertiser
            adView?.advertiserView?.visibility = View.VISIBLE
        }

        adView?.setNativeAd(ad)
    }

    private fun buildAdLoader(adId: String) {
        // The loader is built on the application context, with this object as both the
        // unified-native-ad listener and the ad listener, so both callbacks land here.
        adLoader = AdLoader.Builder(App.instance, adId)
            .forUnifiedNativeAd(this)
            .withAdListener(this)
            .build()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        // A failure still delivers ads already collected in this batch; null means none arrived.
        if (adList.isEmpty()) {
            listener?.onAdsLoaded(null)
        } else {
            listener?.onAdsLoaded(adList.toList())
        }
        // Clearing the loader and listener lets the next loadAds build a new loader and lets
        // setListener accept a new listener.
        adList.clear()
        listener = null
        adLoader = null

        Logger.log("$logTag --: ***** Admob Native Ad ****** --> Load Fail And ErrorCode is $errorCode")
        super.onAdFailedToLoad(errorCode)
    }

    override fun onAdOpened() {
        // Opening the ad is reported to the click action as a click.
        clickAction?.invoke("ADMOB_AD_CLICK_COUNT", "ADMOB_AD_BEGIN_BLOCK_TIME", "GLADFromAdMob")
        super.onAdOpened()
    }

    // UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd?) {
        // A null ad is skipped, but the end-of-batch check below still runs. If a failure has
        // already dropped the loader, isLoading reads null rather than false, so the ad stays in
        // adList until the next delivery.
        ad?.apply {
            adList.add(this)
            Logger.log("$logTag --: ***** Admob Native Ad ****** --> Load Success And Add To AdList")
        }

        // The loader stops loading after the last ad of the batch, so the collected list is
        // delivered once here.
        if (adLoader?.isLoading == false) {
            listener?.onAdsLoaded(adList.toList())
            adList.clear()
            listener = null
            adLoader = null
        }
    }

    fun renderAd(adView: View, ad: UnifiedNativeAd?) {
        ad?.let {
            // Throws ClassCastException if adView is not a UnifiedNativeAdView; a null ad renders
            // nothing.
            bindAdView(it, adView = adView as UnifiedNativeAdView)
        }
    }

    /**
     * Like renderAd, this casts adView to UnifiedNativeAdView; only the binding after the cast
     * tolerates missing child views.
     */
    fun renderAdSafe(adView: View, ad: UnifiedNativeAd?) {
        ad?.let {
            bindAdViewSafe(it, adView = adView as UnifiedNativeAdView)
        }
    }

    /**
     * Receives a copy of the batch, or null when a failed batch collected no ads; the list can
     * hold fewer ads than were requested.
     */
    interface NativeAdCallback {
        fun onAdsLoaded(nativeAds: List<UnifiedNativeAd>?)
    }
}

/*
 * Loads one Facebook Audience Network native ad at a time and binds a loaded ad into a caller's
 * view. The caller sets an AdLoadListener and then calls requestAd, which creates the NativeAd
 * with this loader as its listener. onAdLoaded or onError then reports once and clears both the
 * listener and the current ad, so each new load needs a new listener. The two bind methods fill in
 * title, body and call-to-action text and register the view for interaction. They also report taps
 * on the call-to-action through the optional event callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App

class FacebookNativeAdLoader : NativeAdListener {
    interface AdLoadListener {
        fun onAdsLoaded(ads: List<NativeAd>?)
    }

    /**
     * Used as a buffer that is cleared as soon as onAdsLoaded returns, so the list handed to the
     * listener is empty afterwards.
     */
    private val adList by lazy {
        arrayListOf<NativeAd>()
    }
    private val tag = FacebookNativeAdLoader::class.java.simpleName

    /**
     * Optional analytics hook; it is called with three fixed strings when the call-to-action is
     * tapped.
     */
    private var eventCallback: ((label: String, valueResult: String, eventResult: String) -> Unit)? =
        null
    private var listener: AdLoadListener? = null
    private var nativeAd: NativeAd? = null

    private fun createNativeAd(placementId: String) {
        nativeAd = NativeAd(App.instance, placementId)
        nativeAd?.setAdListener(this)
    }

    /**
     * Keeps only the first listener until a load succeeds or fails; calls made while one is set
     * are ignored.
     */
    fun setListener(listener: AdLoadListener) {
        if (this.listener == null) {
            this.listener = listener
        }
    }

    /**
     * If both an ad and a listener are present, a load is treated as in progress and the call
     * returns. With no listener, an existing ad is reused and loaded again; the placement id
     * matters only when a new ad is created.
     */
    fun requestAd(requestAdId: String) {
        if (nativeAd != null && listener != null) {
            Logger.log("$tag --: ***** Facebook Native Ad ****** --> AdLoader isWorking")
            return
        }

        if (nativeAd == null) {
            createNativeAd(requestAdId)
        }

        nativeAd?.loadAd()
        Logger.log("$tag --: ***** Facebook Native Ad ****** --> Start Load Ad")
    }

    override fun onAdLoaded(ad: Ad?) {
        // Ignores callbacks for any ad other than the current one.
        if (nativeAd != null && nativeAd == ad) {
            if (ad != null) {
                adList.add(ad as NativeAd)
            }
            listener?.onAdsLoaded(adList)
            // Resetting these ends the cycle, so the next requestAd builds a fresh NativeAd and
            // needs setListener again.
            adList.clear()
            listener = null
            nativeAd = null
            Logger.log("$tag --: ***** Facebook Native Ad ****** --> Load Ad Success")
        }
    }

    /**
     * Reports failure as a null list and resets state just like a success, without checking which
     * ad failed.
     */
    override fun onError(ad: Ad?, error: AdError?) {
        listener?.onAdsLoaded(null)
        listener = null
        nativeAd = null
        Logger.log("$tag --: ***** Facebook Native Ad ****** --> Load Ad Fail And Error Code : ${error?.errorCode}, Error Message : ${error?.errorMessage}")
    }

    override fun onAdClicked(ad: Ad?) {

    }

    override fun onMediaDownloaded(ad: Ad?) {

    }

    override fun onLoggingImpression(ad: Ad?) {

    }

    fun setEventCallback(action: (label: String, valueResult: String, eventResult: String) -> Unit) {
        this.eventCallback = action
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindAdViewCompact(view: View, ad: NativeAd?) {
        if (ad == null) return
        ad.unregisterView()
        val bodyView = view.findViewById<TextView>(R.id.native_ad_body)
        val iconView = view.findViewById<MediaView>(R.id.native_ad_icon)
        val titleView = view.findViewById<TextView>(R.id.native_ad_title)
        val callToActionView = view.findViewById<TextView>(R.id.native_ad_call_to_action)
        val mediaView = view.findViewById<MediaView>(R.id.native_ad_media)

        /* 具体Ad信息控件 */
        titleView?.text = ad.advertiserName
        bodyView?.text = ad.adBodyText
        /* 具体Ad信息控件 */

        callToActionView?.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        callToActionView?.text = ad.adCallToAction

        // Only views in this list respond to ad clicks, so just the call-to-action is clickable.
        val relativeLayoutViews: MutableList<View> = ArrayList<View>()
        relativeLayoutViews.add(callToActionView)

        ad.registerViewForInteraction(view, mediaView, iconView, relativeLayoutViews)

        callToActionView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                /* 统计回调 */
                eventCallback?.invoke(
                    "FACEBOOK_AD_CLICK_COUNT",
                    "FACEBOOK_AD_BEGIN_BLOCK_TIME",
                    "GLADFromFaceBook"
                )
            }
            // Returning false leaves the touch unconsumed, so the SDK's own click handling still
            // runs after the event callback.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindAdViewLayout(view: View, ad: NativeAd?) {
        if (ad == null) return
        ad.unregisterView()
        val bodyView = view.findViewById<TextView>(R.id.native_ad_body)
        val adMediaView = view.findViewById<MediaView>(R.id.native_ad_media)
        val iconView = view.findViewById<MediaView>(R.id.native_ad_icon)
        val titleView = view.findViewById<TextView>(R.id.native_ad_title)
        val callToActionView = view.findViewById<TextView>(R.id.native_ad_call_to_action)
        bodyView?.text = ad.adBodyText
        titleView?.text = ad.advertiserName

        callToActionView?.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        callToActionView?.text = ad.adCallToAction

        val relativeLayoutViews: MutableList<View> = ArrayList<View>()
        relativeLayoutViews.add(callToActionView)

        ad.registerViewForInteraction(view, adMediaView, iconView, relativeLayoutViews)

        callToActionView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                /* 统计回调 */
                eventCallback?.invoke(
                    "FACEBOOK_AD_CLICK_COUNT",
                    "FACEBOOK_AD_BEGIN_BLOCK_TIME",
                    "GLADFromFaceBook"
                )
            }
            false
        }
    }

}

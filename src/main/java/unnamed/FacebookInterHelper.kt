/*
 * Runs one Audience Network interstitial through load, show and reload. init keeps the activity,
 * creates the ad once and loads it; onAdLoaded resets the retry count and marks the ad showable,
 * while onError and onInterstitialDismissed reload and tell the callback the flow ended. Reloads
 * run at once until the retry count reaches AdController's limit, then wait retryDelaySeconds,
 * reset the count and start again. The retry count, show flag and disposables are kept through
 * AdHelperBase's accessors.
 */
package unnamed

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import java.util.concurrent.TimeUnit

/**
 * Loads and shows one Audience Network interstitial, reloading after each close or load failure,
 * as AdmobInterstitialAdHelper does for AdMob.
 */
class FacebookInterHelper : AdHelperBase(), InterstitialAdListener {
    private var interstitialAd: InterstitialAd? = null
    private var host: Activity? = null

    fun setUp(activity: Activity) = init(activity)

    override fun init(activity: Activity) {
        host = activity
        // The ad object is made only on the first init, so a later init reuses it and only
        // reloads; host still moves to the newest activity.
        if (interstitialAd == null) {
            interstitialAd = InterstitialAd(activity, AdIdConfig.getImageLinkId())
        }
        load()
        Logger.log("FacebookInterHelper --> facebook InterPage init")
    }

    private fun load() {
        interstitialAd?.let { it.loadAd(it.buildLoadAdConfig().withAdListener(this).build()) }
    }

    override fun show(activity: Activity) {
        interstitialAd?.let {
            // Does nothing unless an ad is loaded and not invalidated, so a call before onAdLoaded
            // is dropped.
            if (it.isAdLoaded && !it.isAdInvalidated) it.show()
        }
    }

    override fun scheduleReload(activity: Activity) {
        if (getRetryCount() < AdController.maxRetryCount()) {
            load()
        } else {
            // With a limit of 3, the first two failures reload at once; the third waits, then the
            // count goes back to 0 and load runs again.
            val delayed = Observable.just(0)
                .delay(AdController.retryDelaySeconds(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setRetryCount(0)
                    scheduleReload(activity)
                }
            // The composite is made on first need so that the delayed task can be disposed with
            // the helper's other subscriptions.
            if (getDisposables() == null) setDisposables(CompositeDisposable())
            getDisposables()?.add(delayed)
        }
    }

    override fun onAdLoaded(ad: Ad?) {
        setRetryCount(0)
        setOnShow(true)
    }

    override fun onError(ad: Ad?, error: AdError?) {
        reportLoadError(error?.errorCode ?: -1, "GLADFromFaceBook")
        setRetryCount(getRetryCount() + 1)
        host?.let { scheduleReload(it) }
        // The callback hears onAdFinished on failure as well, so a queued ad flow moves on even
        // when nothing was shown.
        getCallback()?.onAdFinished(AdController.TWO_P_FACEBOOK_INTER)
    }

    override fun onInterstitialDismissed(ad: Ad?) {
        setOnShow(false)
        host?.let { scheduleReload(it) }
        getCallback()?.onAdFinished(AdController.TWO_P_FACEBOOK_INTER)
    }

    override fun onInterstitialDisplayed(ad: Ad?) {}

    override fun onAdClicked(ad: Ad?) {}

    override fun onLoggingImpression(ad: Ad?) {}
}

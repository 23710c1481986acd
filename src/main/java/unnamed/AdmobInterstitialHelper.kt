/*
 * Wraps an AdMob interstitial ad and keeps it loaded. init creates the ad and its listener once,
 * attaches the listener and starts a load. After that, the listener's callbacks drive everything:
 * they track the retry count, set the show flag, call scheduleReload and notify the callback. A
 * success resets the retry count. Each failure raises it and reloads at once until the limit,
 * after which a timed delay starts the cycle again.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import java.util.concurrent.TimeUnit

class AdmobInterstitialAdHelper : AdHelperBase() {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var adListener: AdListener? = null


    override fun show(activity: Activity) {
        interstitialAd?.let {
            // A missing or still-loading ad makes show do nothing at all.
            if(it.isLoaded) {
                interstitialAd?.show()
                Logger.log("AdmobInterPageADHelper --> admob InterPage show")
            }
        }
    }

    /**
     * The listener captures this activity so that its callbacks can call scheduleReload; init must
     * create it before attaching it.
     */
    fun createAdListener(activity: Activity) {
        adListener = object : AdListener() {
            override fun onAdClosed() {
                // onAdLoaded reset the retry count to 0, so closing usually reloads at once rather
                // than entering the delay branch.
                scheduleReload(activity)
                setOnShow(false)
                getCallback()?.onAdFinished(0)
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                reportLoadError(errorCode, "GLADFromAdMob")
                Logger.log("AdmobInterPageADHelper --> admob InterPage load fail: $errorCode")

                // With maxRetryCount 3, the third failure in a row brings the count to 3, so
                // scheduleReload takes the delayed branch instead of reloading.
                setRetryCount(getRetryCount() + 1)
                scheduleReload(activity)
                getCallback()?.onAdFinished(0)
            }

            override fun onAdLoaded() {
                Logger.log("AdmobInterPageADHelper --> admob InterPage load success")
                // A success clears the failure streak, so later failures count from zero.
                setRetryCount(0)
                setOnShow(true)
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdLeftApplication() {
                super.onAdLeftApplication()
            }
        }
    }


    override fun init(activity: Activity) {
        // The ad and its listener are created only once; repeated init calls reuse them but still
        // issue a fresh load.
        if (interstitialAd == null) {
            interstitialAd = InterstitialAd(activity).apply {
                adUnitId = AdUnitConfig.interstitialAdUnitId()
            }
        }

        if(adListener == null) {
            createAdListener(activity)
        }
        interstitialAd?.adListener = adListener

        val builder = AdRequest.Builder()
        interstitialAd?.loadAd(builder.build())
        Logger.log("AdmobInterPageADHelper --> admob InterPage init")
    }

    override fun scheduleReload(activity: Activity) {
        // Reload right away until the retry limit is hit, then wait before starting over.
        if(getRetryCount() < AdController.maxRetryCount()) {
            val builder = AdRequest.Builder()
            interstitialAd?.loadAd(builder.build())
            Logger.log("AdmobInterPageADHelper --> admob InterPage reload")
        } else {
            val observer = Observable.just(0)
                .delay(AdController.retryDelaySeconds(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The count is reset before reloading, so the next scheduleReload loads at
                    // once instead of delaying again.
                    setRetryCount(0)
                    Logger.log("AdmobInterPageADHelper --> admob InterPage delay finish")
                    scheduleReload(activity)
                }

            // The container is created lazily, and the pending delay is kept in it.
            if(getDisposables() == null) {
                setDisposables(CompositeDisposable())
            }

            getDisposables()?.add(observer)

            Logger.log("AdmobInterPageADHelper --> admob InterPage delay ")
        }
    }
}

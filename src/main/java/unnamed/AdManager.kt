/*
 * Manages a rewarded video and a small ad placed into a FrameLayout. The rewarded ad lives in
 * rewardedAd. Showing it clears that field, and its close callback requests the next one, so
 * loadAd and showRewardAd form a cycle. For the small ad, showAd takes one entry per call from
 * orderList, which is a copy of defaultOrder. It checks AdConfig for that entry and sets success
 * and fail listeners on the loader it gets back. release drops loaders, views and the order, so
 * the next showAd starts over.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class AdManager {
    companion object {
        /**
         * Built once on first access under a lock; getInstance, get and IST all return this same
         * object.
         */
        private val instanceLazy: Lazy<AdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }
        val instance: AdManager by instanceLazy
        private var defaultOrder = arrayListOf(0, 1)

        @JvmName("instanceOf") fun getInstance() = instance
        fun get() = instance
        val IST get() = instance

        /** Brings the ads back (leaving review mode or VIP): SDKs, native pools, interstitial. */
        fun init(app: Application) = AdSdk.instance.init(app)
        fun load() = AdSdk.instance.preLoadNative()
        fun show(activity: Activity) = AdController.instance.showReadyInterAd(activity)
    }

    interface OnRewardListener {
        fun onRewardVerified(adForm: String)
    }

    interface OnCloseListener {
        fun onAdClosed()
    }

    /**
     * Null before the first loadAd and right after a show.
     */
    private var rewardedAd: RewardedAd? = null
    private var rewardListener: OnRewardListener? = null
    private var closeListener: OnCloseListener? = null

    fun setOnRewardListener(listener: OnRewardListener) {
        rewardListener = listener
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        closeListener = listener
    }

    /** Requests a rewarded video (AdMob) for a later showRewardAd. */
    fun loadAd(activity: Activity) {
        // A loaded ad is kept, but one still loading is dropped and requested anew.
        if (rewardedAd?.isLoaded == true) return
        // Load failures are only logged. The unloaded ad stays in the field, and the next call
        // requests again.
        rewardedAd = RewardedAd(activity, AdUnitConfig.rewardedAdUnitId()).apply {
            loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onRewardedAdFailedToLoad(errorCode: Int) {
                    Logger.log("rewarded ad load fail: $errorCode")
                }
            })
        }
    }

    /** Shows the loaded rewarded video; false when none has loaded (a new one is requested). */
    fun showRewardAd(activity: Activity): Boolean {
        val ad = rewardedAd
        if (ad == null || !ad.isLoaded) {
            loadAd(activity)
            return false
        }
        // Clearing the field first stops the same ad being shown twice. It also lets loadAd in the
        // close callback build a fresh ad instead of returning early.
        rewardedAd = null
        ad.show(activity, object : RewardedAdCallback() {
            override fun onUserEarnedReward(reward: RewardItem) {
                rewardListener?.onRewardVerified("GLADFromAdMob")
            }

            // The next rewarded ad is requested only once the shown one closes.
            override fun onRewardedAdClosed() {
                closeListener?.onAdClosed()
                loadAd(activity)
            }
        })
        return true
    }

    fun loadBanner(activity: Activity, container: FrameLayout, retryCount: Int, callback: (Boolean) -> Unit) =
        showAd(activity, container, retryCount, callback)

    fun destroy() = release()

    private var primaryLoader: FirstAdLoader? = null
    private var secondaryLoader: FirstAdLoader? = null
    private var primaryAdLoader: SecondAdLoader? = null
    private var secondaryAdLoader: SecondAdLoader? = null
    /**
     * Working copy of defaultOrder. Each showAd removes one entry, and the list is refilled when
     * found empty.
     */
    private var orderList: ArrayList<Int>? = null
    private var remainingOrder: ArrayList<Int>? = null

    private var primaryAdView: AdLoader? = null
    private var currentAdView: AdLoader? = null

    private fun onAdEvent(state: String, source: String, ad: View) {
        // 广告事件暂不处理
    }

    /** Primary 广告 Loader */
    private fun ensureFirstLoader(): FirstAdLoader {
        if (primaryLoader == null) {
            primaryLoader = FirstAdLoader()
        }
        primaryLoader?.setAdListener { state, source, ad -> onAdEvent(state, source, ad) }
        return primaryLoader!!
    }

    /** Secondary 广告 Loader */
    private fun ensureSecondLoader() {
        primaryAdLoader = null
        // A new SecondAdLoader replaces the old one on every call, unlike the primary loader,
        // which is reused.
        primaryAdLoader = SecondAdLoader()
        primaryAdLoader?.setAdListener { state, source, ad -> onAdEvent(state, source, ad) }
    }

    private fun isAdEnabled(adid: Int): Boolean {
        return AdConfig.isEnabled(adid)
    }

    /** 加载主广告 */
    fun loadFirstAd(activity: Activity): AdLoader {
        ensureFirstLoader()
        primaryLoader?.load(1001, activity)
        return primaryLoader!!
    }

    /** 加载次广告 */
    fun loadSecondAd(activity: Activity): AdLoader {
        ensureSecondLoader()
        primaryAdLoader?.load(activity)
        return primaryAdLoader!!
    }

    /** 释放所有广告资源 */
    fun release() {
        primaryLoader?.release()
        primaryLoader = null

        secondaryLoader?.recycle()
        secondaryLoader = null

        primaryAdLoader?.release()
        primaryAdLoader = null

        secondaryAdLoader?.recycle()
        secondaryAdLoader = null

        // 释放广告 View

        primaryAdView?.destroy()
        primaryAdView = null
        currentAdView?.destroy()
        currentAdView = null

        // Nulling the order makes the next showAd begin from a fresh copy of defaultOrder.
        orderList = null
        remainingOrder = null
    }

    fun showAd(
        activity: Activity,
        flSmallLayout: FrameLayout,
        retryCount: Int = 1,
        callback: ((Boolean) -> Unit)? = null
    ) {
        try{
            if (orderList == null) {
                // clone gives a separate list, so removals leave defaultOrder intact.
                orderList = defaultOrder.clone() as ArrayList<Int>
            }
            // With order [0,1], successive calls try 0, then 1, then refill and try 0 again.
            if (orderList!!.isEmpty()) {
                orderList!!.addAll(defaultOrder)
            }
            var idx = 0
            // Stops at the first 0 or 1. If that source is disabled, currentAdView keeps its
            // previous loader. If neither value is present, idx equals the size, removeAt throws
            // and the catch reports false.
            for (i in orderList!!) {
                if (i == 0) {
                    // 广告id 0：开启时加载
                    if (isAdEnabled(0)) {
                        currentAdView = loadFirstAd(activity)
                    }
                    break
                } else if (i == 1) {
                    // 广告id 1：开启时加载
                    if (isAdEnabled(1)) {
                        currentAdView = loadSecondAd(activity)
                    }
                    break
                }
                ++idx
            }
            orderList!!.removeAt(idx)
            currentAdView?.setSuccessListener{adContainer ->
                Logger.log("get Ad onSuccess")
                // A detached container gets no view, and the callback is not invoked.
                if(!flSmallLayout.isAttachedToWindow) return@setSuccessListener
                if (flSmallLayout.childCount >= 1) {
                    flSmallLayout.removeAllViews()
                }
                flSmallLayout.addView(adContainer)
                callback?.invoke(true)
            }
            currentAdView?.setFailListener { ->
                Logger.log("get Ad onFail")
                // retryCount starts at 1, so a first failure retries once with the next source,
                // and a second failure reports false.
                if (retryCount <= 1) {
                    showAd(activity, flSmallLayout, retryCount + 1, callback)
                } else {
                    // 重试后仍然失败
                    callback?.invoke(false)
                }
            }
        } catch (e : Exception){
            Logger.log("get Ad Exception")
            callback?.invoke(false)
            e.printStackTrace();
        }
    }
}

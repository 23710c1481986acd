/*
 * Fills two companion-held pools of native ad models, primary and secondary, from AdMob and
 * Facebook loaders, and hands them out through takeAds. Each pool's load wraps both sources as Rx
 * observables and chains them with concat in the order from primaryLoadOrder or
 * secondaryLoadOrder. Each source's callback appends its converted ads to its pool and lowers the
 * shared remainingAds counter. While the counter stays at or above zero, the source completes and
 * concat moves on. takeAds removes ads from a pool and then asks loadMoreIfNeeded to refill it
 * when fewer than 10 remain. Ad clicks go to trackAdOpen, which keeps per-name click counts in
 * AdClickStore.
 */
package unnamed

import android.view.ViewGroup
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.solterix.charginganimation.ad.admodel.GLNativeADModel

class NativeAdLoader {

    /**
     * Ads still wanted in the current load chain, set to 10 by loadPrimaryAds and loadSecondaryAds
     * and lowered by each batch. Batches of 4 then 7 leave 6 and then -1, so the first source
     * completes and the second emits its pool through onNext instead. One field serves both pools,
     * so starting either load resets it.
     */
    private var remainingAds = 0

    /**
     * Count last written for an ad name by trackAdOpen, and the time of the last open that fell
     * inside the interval window; lastOpenTime starts at 0.
     */
    private var clickCount = 0
    private var lastOpenTime: Long = 0

    companion object {
        /**
         * Window in milliseconds that trackAdOpen compares with the time since lastOpenTime; it
         * starts at 0.
         */
        private var intervalMillis = 0
        /**
         * Loaders for the primary pool, created on demand by ensureSharedAdMobHelper and
         * ensureSharedFacebookHelper and returned by the getters below; being in the companion,
         * one pair serves every instance.
         */
        private var sharedAdMobHelper: AdMobNativeAdLoader? = null
        private var sharedFacebookHelper: FacebookNativeAdLoader? = null
        /**
         * Loaders for the secondary pool, created on demand by the private getters and likewise
         * shared by every instance.
         */
        private var adMobHelper: AdMobNativeAdLoader? = null
        private var facebookHelper: FacebookNativeAdLoader? = null

        /**
         * Built once, under a lock, on the first getInstance call. The JvmName gives the property
         * getter a JVM name that does not clash with the explicit getInstance function.
         */
        @get:JvmName("lazyInstance")
        private val instance: NativeAdLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NativeAdLoader() }
        /**
         * Ad pools kept in the companion, so all instances and loads share them. The shared
         * loaders append to primaryAds and the other loaders append to secondaryAds; takeAds
         * removes from the front.
         */
        private val primaryAds = ArrayList<GLNativeADModel>()
        private val secondaryAds = ArrayList<GLNativeADModel>()

        /**
         * Source order for each pool's chain. Values other than 0 and 1 are skipped, and a
         * repeated value adds that source again, so its request runs again. An empty list falls
         * back to Facebook, then AdMob.
         */
        val primaryLoadOrder = ArrayList<Int>()
        val secondaryLoadOrder = ArrayList<Int>()

        fun getSharedAdMobHelper() = sharedAdMobHelper

        fun getSharedFacebookHelper() = sharedFacebookHelper

        fun getInstance(): NativeAdLoader {
            return instance
        }

        /**
         * Delegates to NativeAdHelper.showSmallNative with the container and the pool flag.
         */
        fun load(container: ViewGroup, fromSecondPool: Boolean) = NativeAdHelper.showSmallNative(container, fromSecondPool)
    }

    /**
     * Returns true for every block name, so each source observable always sends its request.
     */
    fun isAdEnabled(blockName: String): Boolean {
        return true
    }

    /**
     * Creates the secondary AdMob loader on first use and keeps it in the companion, so later
     * calls reuse it.
     */
    private fun getAdMobHelper(): AdMobNativeAdLoader? {
        if (adMobHelper == null) adMobHelper = AdMobNativeAdLoader()
        return adMobHelper
    }

    /**
     * Same lazy creation for the secondary Facebook loader.
     */
    private fun getFacebookHelper(): FacebookNativeAdLoader? {
        if (facebookHelper == null) facebookHelper = FacebookNativeAdLoader()
        return facebookHelper
    }

    /**
     * Each subscription sets a new listener and click action on the secondary AdMob loader, then
     * requests ads with videoIdA. Subscribing twice replaces the first listener.
     */
    fun createAdMobObservable(): Observable<List<GLNativeADModel>> {
        return  Observable.create(
            { emitter ->
                val helper = getAdMobHelper()
                helper?.setListener(object : AdMobNativeAdLoader.NativeAdCallback {

                    override fun onAdsLoaded(adList: List<UnifiedNativeAd>?) {
                        // A null batch completes the source without touching the pool or the
                        // counter, so concat goes on to the next source.
                        adList ?: return emitter.onComplete()
                        secondaryAds.addAll(GLNativeADModel.transFromAdMobNativeAds(adList))
                        remainingAds -= adList.size
                        if (remainingAds >= 0) {
                            emitter.onComplete()
                        } else {
                            // Emits the whole accumulated secondary pool, not only this batch, and
                            // leaves the source open.
                            emitter.onNext(secondaryAds)
                        }
                    }
                })
                // Clicks on these ads are counted through trackAdOpen.
                helper?.setClickAction { adName, adSource, adPosition ->
                    trackAdOpen(adName, adSource, adPosition)
                }
                if (isAdEnabled("GLADFromAdMob") == true) {
                    helper?.loadAdsWithDefaultCount(AdMobIdConfig.instance.videoIdA)
                }
            })
    }

    /**
     * Same pattern as createAdMobObservable for the secondary Facebook loader, requesting with
     * AdIdConfig.getVideoIdB().
     */
    fun createFacebookObservable(): Observable<List<GLNativeADModel>> {
        return  Observable.create(
            { emitter ->
                val helper = getFacebookHelper()
                helper?.setListener(object : FacebookNativeAdLoader.AdLoadListener {

                    override fun onAdsLoaded(adList: List<NativeAd>?) {
                        adList ?: return emitter.onComplete()
                        secondaryAds.addAll(GLNativeADModel.transFromFaceBookNativeAds(adList))
                        remainingAds -= adList.size
                        if (remainingAds >= 0) {
                            emitter.onComplete()
                        } else {
                            emitter.onNext(secondaryAds)
                        }
                    }
                })
                helper?.setEventCallback { adName, adSource, adPosition ->
                    trackAdOpen(adName, adSource, adPosition)
                }
                if (isAdEnabled("GLADFromFaceBook") == true) {
                    helper?.requestAd(AdIdConfig.getVideoIdB())
                }
            })
    }

    /**
     * Primary-pool AdMob source: it uses the shared loader, requests with videoIdB and appends to
     * primaryAds.
     */
    fun createSharedAdMobObservable(): Observable<List<GLNativeADModel>> {
        return  Observable.create(
            { emitter ->
                val helper = ensureSharedAdMobHelper()
                helper.setListener(object : AdMobNativeAdLoader.NativeAdCallback {

                    override fun onAdsLoaded(adList: List<UnifiedNativeAd>?) {
                        adList ?: return emitter.onComplete()
                        primaryAds.addAll(GLNativeADModel.transFromAdMobNativeAds(adList))
                        remainingAds -= adList.size
                        if (remainingAds >= 0) {
                            emitter.onComplete()
                        } else {
                            emitter.onNext(primaryAds)
                        }
                    }
                })
                helper.setClickAction { adName, adSource, adPosition ->
                    trackAdOpen(adName, adSource, adPosition)
                }
                if (isAdEnabled("GLADFromAdMob") == true) {
                    helper.loadAdsWithDefaultCount(AdMobIdConfig.instance.videoIdB)
                }
            })
    }

    /**
     * Primary-pool Facebook source: it uses the shared loader, requests with
     * AdIdConfig.getVideoIdA() and appends to primaryAds.
     */
    fun createSharedFacebookObservable(): Observable<List<GLNativeADModel>> {
        return  Observable.create(
            { emitter ->
                val facebook = ensureSharedFacebookHelper()
                facebook.setListener(object : FacebookNativeAdLoader.AdLoadListener {
                    override fun onAdsLoaded(adList: List<NativeAd>?) {
                        adList ?: return emitter.onComplete()
                        primaryAds.addAll(GLNativeADModel.transFromFaceBookNativeAds(adList))
                        remainingAds -= adList.size
                        if (remainingAds >= 0) {
                            emitter.onComplete()
                        } else {
                            emitter.onNext(primaryAds)
                        }
                    }

                })
                facebook.setEventCallback { adName, adSource, adPosition ->
                    trackAdOpen(adName, adSource, adPosition)
                }
                if (isAdEnabled("GLADFromFaceBook") == true) {
                    facebook.requestAd(AdIdConfig.getVideoIdA())
                }
            })
    }

    /**
     * Creates the primary AdMob loader on first use and returns it as non-null.
     */
    fun ensureSharedAdMobHelper(): AdMobNativeAdLoader {
        if (sharedAdMobHelper == null) sharedAdMobHelper = AdMobNativeAdLoader()
        return sharedAdMobHelper as AdMobNativeAdLoader
    }

    fun ensureSharedFacebookHelper(): FacebookNativeAdLoader {
        if (sharedFacebookHelper == null) sharedFacebookHelper = FacebookNativeAdLoader()
        return sharedFacebookHelper as FacebookNativeAdLoader
    }

    /**
     * Resets the wanted count, builds both primary sources, orders them by primaryLoadOrder, and
     * subscribes the chain on RxSchedulers.scheduler().
     */
    fun loadPrimaryAds() {
        remainingAds = 10
        val observables = ArrayList<Observable<List<GLNativeADModel>>>()

        val fbObservable = createSharedFacebookObservable()
        val admobObservable = createSharedAdMobObservable()
        // Load order entries: 0 = AdMob, 1 = Facebook
        if (primaryLoadOrder.size > 0) {
            for (source in primaryLoadOrder) {
                when (source) {
                    0 -> {
                        observables.add(admobObservable)
                    }
                    1 -> {
                        observables.add(fbObservable)
                    }
                }
            }
        } else {
            observables.add(fbObservable)
            observables.add(admobObservable)
        }

        // concat subscribes to each source only after the previous one completes, so a source that
        // emits instead of completing stops the later ones from starting.
        Observable.concat(observables)
            .subscribeOn(RxSchedulers.scheduler())
            .observeOn(RxSchedulers.scheduler())
            .subscribe(LoadAdsObserver())

    }

    /**
     * Refills a pool that holds fewer than 10 ads: 101 means primary and 102 means secondary. Any
     * other category does nothing, so takeAds with 103 draws from the secondary pool without a
     * refill.
     */
    fun loadMoreIfNeeded(category: Int) {
        when (category) {
            101 -> if (primaryAds.size < 10) {
                loadPrimaryAds()
            }
            102 -> if (secondaryAds.size < 10) {
                loadSecondaryAds()
            }
        }
    }

    /**
     * Secondary counterpart of loadPrimaryAds, using the non-shared loaders and
     * secondaryLoadOrder.
     */
    fun loadSecondaryAds() {
        remainingAds = 10
        val observables = ArrayList<Observable<List<GLNativeADModel>>>()

        val fbObservable = createFacebookObservable()
        val admobObservable = createAdMobObservable()
        // Load order entries: 0 = AdMob, 1 = Facebook
        if (secondaryLoadOrder.size > 0) {
            for (source in secondaryLoadOrder) {
                when (source) {
                    0 -> {
                        observables.add(admobObservable)
                    }
                    1 -> {
                        observables.add(fbObservable)
                    }
                }
            }
        } else {
            observables.add(fbObservable)
            observables.add(admobObservable)
        }

        Observable.concat(observables)
            .subscribeOn(RxSchedulers.scheduler())
            .observeOn(RxSchedulers.scheduler()).subscribe(LoadMoreAdsObserver())
    }


    /**
     * Get ads.
     *
     * @param category 101 takes from the primary pool, any other value from the secondary pool.
     * @param count    the ad count to fetch.
     * @return a list of [GLNativeADModel]
     */
    fun takeAds(category: Int, count: Int): List<GLNativeADModel> {
        // 101 selects the primary pool; every other value selects the secondary one.
        val targetAds: ArrayList<GLNativeADModel> = if (category == 101) primaryAds else secondaryAds
        val takenAds =   ArrayList<GLNativeADModel>()
        // With enough ads, the first count items are copied and then cut from the pool. With 7 ads
        // and count 3, items 0 to 2 are returned and 4 remain. A negative count also takes this
        // branch, and subList(0, count) then throws.
        if (targetAds.size >= count) {
            for (i in 0 until count) {
                takenAds.add(targetAds[i])
            }
            targetAds.subList(0, count).clear()
        } else {
            // Here the size is below count, so the range check holds and the whole pool is
            // returned and emptied. With count 5 and 2 ads, both ads come back.
            val remaining: Int = targetAds.size
            if (remaining in 0..count) {
                for (i in 0 until targetAds.size) {
                    takenAds.add(targetAds[i])
                }
                targetAds.subList(0, targetAds.size).clear()
            }
        }

        // Runs after removal, so the size check sees the reduced pool.
        loadMoreIfNeeded(category)
        return takenAds
    }

    /**
     * Adds one to the stored count for adName. When the count reaches 2, it saves the current time
     * under adSource and stores 0. For example, a stored 1 becomes 2, the time is saved and the
     * count resets. Both branches handle the count the same way; only the in-window branch moves
     * lastOpenTime.
     */
    fun trackAdOpen(adName: String, adSource: String, adPosition: String) {
        val store = AdClickStore.instance
        clickCount = store.getCount(adName, 0) + 1
        store.setCount(adName, clickCount)

        // On a new instance lastOpenTime is 0 and intervalMillis is 0, so the first call takes the
        // else branch.
        if (System.currentTimeMillis() - lastOpenTime <= intervalMillis) {
            Logger.log("ad open  1")
            if (clickCount == 2) {
                Logger.log("ad click ----> $clickCount")
                Logger.log("ad open  2")
                store.setTime(adSource, System.currentTimeMillis())
                store.setCount(adName, 0)
            } else {
                Logger.log("ad open  3")
            }

            lastOpenTime = System.currentTimeMillis()
        } else {
            Logger.log("ad open  4")
            if (clickCount == 2) {
                Logger.log("ad open  5")
                Logger.log("ad click ----> $clickCount")
                store.setTime(adSource, System.currentTimeMillis())
                store.setCount(adName, 0)
            } else {
                Logger.log("ad open  6")

            }
        }


    }

    /**
     * Subscriber for the primary chain. Every callback is empty, so loaded ads are reached only
     * through the pools.
     */
    class LoadAdsObserver : Observer<List<GLNativeADModel>> {



        override fun onSubscribe(d: Disposable) {}

        override fun onNext(value: List<GLNativeADModel>) {}

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    /**
     * Subscriber for the secondary chain, also with empty callbacks.
     */
    class LoadMoreAdsObserver : Observer<List<GLNativeADModel>> {


        override fun onSubscribe(d: Disposable) {}

        override fun onNext(value: List<GLNativeADModel>) {}

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }
}

/*
 * A process-wide ad coordinator that picks between two interstitial ad helpers and shows whichever
 * is ready. The helper references and the ready queue live in the companion object, so all
 * AdController instances share them. Call initHelpers first to create and set up both helpers.
 * Each show call then rebuilds the queue from current readiness, shows the head entry and forwards
 * that helper's close event to closeListener.
 */
package unnamed

import android.app.Activity

class AdController {

    interface OnAdCloseListener{
        fun onClose()
    }

    var closeListener:OnAdCloseListener?=null

    /**
     * Creates the helper on first use and caches it in the shared companion field, so later calls
     * get the same object.
     */
    fun getAdMobHelper() = adMobHelper?: AdmobInterstitialHelper().also { adMobHelper = it }
    fun getFacebookHelper() = facebookHelper?: FacebookInterHelper().also { facebookHelper = it }

    /**
     * Initializes both helpers for the given activity.
     */
    fun initHelpers(activity: Activity){
        getAdMobHelper()?.init(activity)
        getFacebookHelper()?.setUp(activity)
    }

    fun showReadyInterAd(activity: Activity){
        // Clearing first means a helper that is no longer ready never keeps a stale slot from an
        // earlier call.
        readyToShowInterAds.clear()
        if(adMobHelper?.isReady() == true){
            readyToShowInterAds.add(TWO_P_ADMOB_INTER)
        }
        if(facebookHelper?.isReady() == true){
            readyToShowInterAds.add(TWO_P_FACEBOOK_INTER)
        }
        // Only the head entry is shown and removed on each call. The queue is rebuilt from current
        // readiness on every call.
        if(!readyToShowInterAds.isEmpty()){
            // AdMob is queued before Facebook, so when both report ready the AdMob ad wins: the
            // list is [0, 1] and index 0 is shown.
            val firstAdIndex = readyToShowInterAds[0]
            showInterAdAt(firstAdIndex,activity)
            // remove from list once show
            readyToShowInterAds.removeAt(0)
        }
    }

    fun showInterstitialAd(activity: Activity) = showReadyInterAd(activity)
    fun showAd(activity: Activity) = showReadyInterAd(activity)
    fun showInterAd(activity: Activity) = showReadyInterAd(activity)

    /**
     * Any position other than the two constants leaves adhelper null, so neither show nor listener
     * registration happens.
     */
    fun showInterAdAt(position:Int,activity: Activity){
        var adhelper:AdHelperBase?=null
        when(position){
            TWO_P_ADMOB_INTER->{
                adhelper =  getAdMobHelper()
            }
            TWO_P_FACEBOOK_INTER->{
                adhelper =  getFacebookHelper()
            }
        }
        adhelper?.show(activity)
        // The listener is registered after show is called on the helper; the source id passed to
        // onAdClosed is ignored.
        adhelper?.setOnCloseListener(object:InterAdLoader.InterAdCloseListener{
            override fun onAdClosed(from:Int) {
                closeListener?.onClose()
            }
        })
    }



    companion object InstanceHolder {

        /**
         * The SYNCHRONIZED lazy builds exactly one instance even if several threads ask at once.
         */
        val instance: AdController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdController() }

        private var adMobHelper: AdmobInterstitialHelper?=null
        private var facebookHelper: FacebookInterHelper?=null

        private val readyToShowInterAds = arrayListOf<Int>()

        const val TWO_P_ADMOB_INTER =0
        const val TWO_P_FACEBOOK_INTER =1

        @JvmName("instanceOf") fun getInstance() = instance
        val IST get() = instance
        fun maxRetryCount() = 3
        fun retryDelaySeconds() = 60L

    }


}

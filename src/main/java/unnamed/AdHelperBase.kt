/*
 * Supplies state that the interstitial helpers share through plain getters and setters: a retry
 * counter, the ready flag that isReady returns, a CompositeDisposable for pending work, and the
 * close listener stored by setOnCloseListener.
 */
package unnamed

import android.app.Activity

/**
 * State shared by the interstitial helpers (AdmobInterstitialAdHelper, FacebookInterHelper): the
 * load-retry count, whether a loaded ad waits to be shown, the pending delayed reloads, and the
 * close listener.
 */
abstract class AdHelperBase : InterAdLoader {
    private var retryCount = 0
    private var loaded = false
    private var disposables: CompositeDisposable? = null
    private var callback: InterAdLoader.InterAdCloseListener? = null

    /** Loads again after a close or a failure; waits once the retries are used up. */
    abstract fun scheduleReload(activity: Activity)

    fun getRetryCount() = retryCount

    fun setRetryCount(count: Int) {
        retryCount = count
    }

    /** Marks a loaded ad as waiting to be shown (false once shown or closed). */
    fun setOnShow(ready: Boolean) {
        loaded = ready
    }

    override fun isReady() = loaded

    fun getDisposables() = disposables

    fun setDisposables(disposables: CompositeDisposable?) {
        this.disposables = disposables
    }

    fun getCallback() = callback

    override fun setOnCloseListener(listener: InterAdLoader.InterAdCloseListener) {
        callback = listener
    }

    /**
     * Logs the attempt number one above the stored count, so with retryCount 0 the first failure
     * reads retry 1; it does not change the count.
     */
    fun reportLoadError(errorCode: Int, adFrom: String) {
        Logger.log("$adFrom interstitial load error $errorCode (retry ${retryCount + 1})")
    }
}

/**
 * The alias lets code use either name for the same helper class.
 */
typealias AdmobInterstitialHelper = AdmobInterstitialAdHelper

/*
 * Gives the RxJava 2 and RxAndroid types names in this package, and supplies the one scheduler the
 * ad load chains use.
 */
package unnamed

/**
 * The RxJava 2 and RxAndroid types that the ad loaders (NativeAdLoader, AdmobInterstitialHelper)
 * name without imports.
 */
typealias Observable<T> = io.reactivex.Observable<T>
typealias Observer<T> = io.reactivex.Observer<T>
typealias Disposable = io.reactivex.disposables.Disposable
typealias CompositeDisposable = io.reactivex.disposables.CompositeDisposable
typealias Schedulers = io.reactivex.schedulers.Schedulers
typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler the native-ad load chains subscribe and observe on. */
object RxSchedulers {
    /**
     * Returns the main-thread scheduler, so a chain subscribed on it also does its upstream work
     * on the main thread.
     */
    fun scheduler(): io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}

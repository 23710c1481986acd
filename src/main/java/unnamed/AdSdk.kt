/*
 * Starts the two ad SDKs once per process and asks NativeAdLoader to fill its primary and
 * secondary pools.
 */
package unnamed

import android.app.Application
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds

/**
 * The ad networks of the app: AdMob and Audience Network. init starts both SDKs; preLoadNative
 * fills NativeAdLoader's two native-ad pools. Callers decide first whether ads are asked for at
 * all (VIP, ad-free, review mode, login).
 */
class AdSdk private constructor() {
    companion object {
        /**
         * Created on first access under a lock, so all callers share one instance.
         */
        val instance: AdSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdSdk() }
    }

    private var started = false

    fun init(application: Application) {
        // The started flag makes repeated init calls return before either SDK is touched.
        if (started) return
        started = true
        MobileAds.initialize(application)
        AudienceNetworkAds.initialize(application)
    }

    fun preLoadNative() {
        NativeAdLoader.getInstance().loadPrimaryAds()
        NativeAdLoader.getInstance().loadSecondaryAds()
    }
}

typealias AdInitializer = AdSdk

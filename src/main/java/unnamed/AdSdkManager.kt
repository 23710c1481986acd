/*
 * Starts ads unless the user is VIP or ads are turned off: it initializes the SDKs on the
 * application, then preloads native ads. The single manager is held in an AtomicReference.
 */
package unnamed

import com.solterix.charginganimation.app.App
import java.util.concurrent.atomic.AtomicReference

/** Starts the ad SDKs after the first login (UserInfoHelper: instance.get().start()). */
class AdSdkManager private constructor() {
    fun start() {
        if (UserManager.isVip() || PrefStore.isNoAd()) return
        AdSdk.instance.init(App.instance)
        AdSdk.instance.preLoadNative()
    }

    companion object {
        val instance = AtomicReference(AdSdkManager())
    }
}

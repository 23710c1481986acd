/*
 * Keeps one GpSdkManager in an AtomicReference; start initialises GooglePayHelper with the App
 * instance.
 */
package unnamed

import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.helper.GooglePayHelper
import java.util.concurrent.atomic.AtomicReference

/** Starts the payment SDK (Play Billing through GooglePayHelper) after the first login (UserInfoHelper). */
class GpSdkManager private constructor() {
    fun start() = GooglePayHelper.instance.init(App.instance)

    companion object {
        // Filled when the companion loads, so get returns this manager unless something sets
        // another.
        val instance = AtomicReference(GpSdkManager())
    }
}

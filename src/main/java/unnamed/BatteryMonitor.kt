/*
 * Singleton relay with one listener slot per kind; each setter replaces that slot's previous
 * listener, and dispatching to an unset slot does nothing.
 */
package unnamed

import com.solterix.charginganimation.base.bean.common.BatteryInfo

object BatteryMonitor {
    private var booleanCallback: ((Boolean) -> Unit)? = null

    private var batteryCallback: ((BatteryInfo) -> Unit)? = null

    private var batteryStateCallback: ((BatteryInfo) -> Unit)? = null

    fun setBatteryCallback(callback: (BatteryInfo) -> Unit) {
        batteryCallback = callback
    }

    fun setBatteryStateCallback(callback: (BatteryInfo) -> Unit) {
        batteryStateCallback = callback
    }

    fun setBooleanCallback(callback: (Boolean) -> Unit) {
        booleanCallback = callback
    }

    /**
     * Each battery update reaches both slots, batteryCallback first and then batteryStateCallback.
     */
    fun dispatchBatteryInfo(info: BatteryInfo) {
        batteryCallback?.invoke(info)
        batteryStateCallback?.invoke(info)
    }

    fun dispatchBoolean(info: Boolean) {
        booleanCallback?.invoke(info)
    }

}

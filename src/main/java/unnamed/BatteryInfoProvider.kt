/*
 * Reads the battery level as a percentage and whether the device is charging, keeping no receiver:
 * each call asks again for the sticky battery broadcast. getBatteryLevel does the work, and the
 * other level methods forward to it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Battery level and charging state, read from the sticky ACTION_BATTERY_CHANGED broadcast (the
 * BatteryManager capacity when there is none). Levels are percentages, 0–100.
 */
object BatteryInfoProvider {
    /**
     * Returns the object itself, for callers that use the instance form.
     */
    val instance get() = this

    /** The last ACTION_BATTERY_CHANGED intent, or null when none was sent yet. */
    fun getBatteryIntent(context: Context): Intent? =
        context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    fun getBatteryLevel(context: Context): Int {
        val intent = getBatteryIntent(context)
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Scales the raw level: 45 on a scale of 50 gives 45 * 100 / 50 = 90. A missing intent or
        // extra leaves -1, which fails this check and falls through.
        if (level >= 0 && scale > 0) return level * 100 / scale
        // The capacity property is clamped, so an unsupported or odd reading still ends in 0–100.
        // No service gives 0.
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        return (manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0).coerceIn(0, 100)
    }

    fun batteryPercent(context: Context?): Int = context?.let { getBatteryLevel(it) } ?: 0

    fun getLevel(context: Context) = getBatteryLevel(context)

    fun batteryLevel(context: Context) = getBatteryLevel(context)

    fun getBatteryInfo(context: Context) = getBatteryLevel(context)

    /** True while charging or full on the charger (a BatteryManager.EXTRA_STATUS value). */
    fun isCharging(status: Int) =
        status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

    /** True while the sticky battery intent says so. */
    fun isCharging(context: Context) =
        isCharging(getBatteryIntent(context)?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1)
}

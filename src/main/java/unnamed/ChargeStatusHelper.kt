/*
 * Returns 0 without a Context or while not charging; otherwise scales BatteryInfoProvider's level,
 * e.g. 50 gives 50 * 255 / 100 = 127, the fraction dropped.
 */
package unnamed

import android.content.Context

/**
 * The "Charging" gauge value on the 0–255 scale its rings use: the battery level scaled to 255
 * while the battery charges (or is full on the charger), 0 when it does not.
 */
object ChargeStatusHelper {
    fun getChargeLevel(context: Context?): Int {
        if (context == null || !BatteryInfoProvider.isCharging(context)) return 0
        return BatteryInfoProvider.getBatteryLevel(context) * 255 / 100
    }

    fun progress(context: Context) = getChargeLevel(context)
}

/*
 * Turns screen and battery broadcasts into BatteryMonitor calls and logs every receipt first.
 * User-present dispatches false and screen-off dispatches true. A battery change is turned into a
 * BatteryInfo with a percentage level and the raw status, dispatched, and then followed by an
 * app-widget update broadcast.
 */
package com.solterix.charginganimation.broadcast

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

import com.solterix.charginganimation.base.bean.common.BatteryInfo

import unnamed.BatteryMonitor
import unnamed.Logger

class BatteryChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("receive battery")
        when (intent.action) {
            Intent.ACTION_USER_PRESENT -> BatteryMonitor.dispatchBoolean(false)
            Intent.ACTION_SCREEN_OFF -> {
                BatteryMonitor.dispatchBoolean(true)
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                val current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
                // A missing status extra falls back to 1, which is
                // BatteryManager.BATTERY_STATUS_UNKNOWN.
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 1)

                val batteryInfo = BatteryInfo()
                // Integer division scales the level to a percentage, so level 37 on scale 50 gives
                // 3700 / 50 = 74.
                batteryInfo.level = current * 100 / total
                batteryInfo.status = status
                // The new info is dispatched before the widget broadcast goes out.
                BatteryMonitor.dispatchBatteryInfo(batteryInfo)

                // After each battery update, this broadcasts an app-widget update so that widget
                // receivers refresh.
                // Addressed to this package: from Android 8 an implicit broadcast no longer reaches
                // the manifest receivers (BatteryReceiver, the widgets).
                val updateAppwigetIntent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
                // Widget receivers read this fixed two-element array as EXTRA_APPWIDGET_IDS.
                updateAppwigetIntent.putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    intArrayOf(64, 64)
                )
                context.sendBroadcast(updateAppwigetIntent)
            }
        }
    }

}

/*
 * Battery widget that draws a progress bar and a percent label from BatteryInfoProvider. Every
 * broadcast starts the app's service first, and onUpdate then rebuilds the whole view for all
 * instances.
 */
package com.solterix.charginganimation.ui.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import unnamed.BatteryInfoProvider

class AppWidgetBattery : BaseAppWidget() {
    fun updateBattery(context: Context?,
                      appWidgetManager: AppWidgetManager?) {
        val batteryPercent = BatteryInfoProvider.batteryPercent(context)
        val views = RemoteViews(context?.packageName, R.layout.app_widget_layout_battery)
        // A max of 100 lets the percent be used directly, so 42 fills 42% of the bar.
        views.setProgressBar(R.id.mBatteryPbr, 100, batteryPercent, false)
        views.setTextViewText(R.id.tv_title, context?.getString(R.string.battery_power) + batteryPercent + "%")
        // The arguments are only evaluated when the manager is non-null, and then context must be
        // non-null or context!! throws.
        appWidgetManager?.updateAppWidget(ComponentName(context!!, AppWidgetBattery::class.java), views)
    }

    /**
     * The service is started before the superclass handles the broadcast, so this runs for every
     * widget intent and not only updates.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        App.getInstance().startMyService()
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray) {
        updateBattery(context, appWidgetManager)
    }
}

/*
 * Battery widget that fills a standard progress bar and a percent label from the current level,
 * with no custom drawing. onReceive starts the app service before the platform dispatch reaches
 * onUpdate, which rebuilds the views and pushes them to every placed instance.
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

class AppWidgetSmall7 : BaseAppWidget() {

    fun updateWidget(context: Context, m: AppWidgetManager) {
        val batteryLevel = BatteryInfoProvider.getBatteryLevel(context)
        val view = RemoteViews(context.packageName, R.layout.app_widget_small_7)
        // A max of 100 makes the progress equal to the percent; false keeps the bar determinate.
        view.setProgressBar(R.id.progress, 100, batteryLevel, false)
        view.setTextViewText(R.id.tvPercent, "$batteryLevel%")
        m.updateAppWidget(ComponentName(context, AppWidgetSmall7::class.java), view)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        App.getInstance().startMyService()
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        updateWidget(context, appWidgetManager)
    }
}

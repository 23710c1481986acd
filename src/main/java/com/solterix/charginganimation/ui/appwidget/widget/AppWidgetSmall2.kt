/*
 * Shows the battery level in a ProgressBar from the layout and pushes it to every instance of this
 * widget. No bitmap or cached builder is involved, so onUpdate works without onReceive having run
 * first.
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

class AppWidgetSmall2 : BaseAppWidget() {

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager) {
        val level = BatteryInfoProvider.getBatteryLevel(context)
        val views = RemoteViews(context.packageName, R.layout.app_widget_small2)
        // Max is 100 and the bar is not indeterminate, so a level of 73 fills 73 of 100 steps.
        views.setProgressBar(R.id.app_widget_pb, 100, level, false)

        appWidgetManager.updateAppWidget(
            ComponentName(context, AppWidgetSmall2::class.java),
            views
        )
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
        // The ids are ignored, since the ComponentName update reaches all instances.
        updateWidget(context, appWidgetManager)
    }
}

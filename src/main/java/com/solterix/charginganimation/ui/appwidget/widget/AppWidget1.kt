package com.solterix.charginganimation.ui.appwidget.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.solterix.charginganimation.R
import com.solterix.charginganimation.ui.appwidget.activity.AppWidgetActivity

/**
 * Implementation of App Widget functionality.
 */
class AppWidget1 : BaseAppWidgetProvider() {

    /**
     * Replaces the views of every instance of this provider at once, rather than each id in
     * appWidgetIds.
     */
    override fun onUpdate(context: Context,
                          appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray?) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.app_widget_layout_1)
        // Register an onClickListener
        val intent = Intent(context, AppWidgetActivity::class.java)
        // Request code 0 and no flags, so every call reuses the same PendingIntent for
        // AppWidgetActivity.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
        // The click is wired to the title view of this layout.
        views.setOnClickPendingIntent(getTextId(), pendingIntent)
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(ComponentName(context, AppWidget1::class.java), views)
    }

    override fun getLayoutId(): Int {
        return R.layout.app_widget_layout_1
    }

    override fun getTextId(): Int {
        return R.id.tv_title
    }
}

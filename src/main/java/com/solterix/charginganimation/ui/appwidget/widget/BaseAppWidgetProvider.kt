/*
 * Shared base for simple battery widgets that only set a percent label in a layout the subclass
 * supplies. Subclasses provide getLayoutId and may override the view id hooks. onReceive starts
 * the app service, then the platform dispatch calls onUpdate, which redraws every instance of the
 * concrete subclass.
 */
package com.solterix.charginganimation.ui.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.solterix.charginganimation.app.App
import unnamed.BatteryInfoProvider

abstract class BaseAppWidgetProvider : BaseAppWidget() {

    open fun updateWidget(context: Context, appWidgetManager: AppWidgetManager) {
        val views = RemoteViews(context.packageName, getLayoutId())
        val batteryLevel = BatteryInfoProvider.getBatteryLevel(context)
        // -1 means the layout has no percent text view
        if (getPercentViewId() != -1) {
            views.setTextViewText(getPercentViewId(), "$batteryLevel%")
        }
        // javaClass resolves to the runtime subclass, so each subclass updates only its own
        // instances.
        appWidgetManager.updateAppWidget(ComponentName(context, javaClass), views)
    }

    /**
     * Defaults to getTextId, which returns -1, so a subclass that overrides neither gets no text
     * set.
     */
    open fun getPercentViewId(): Int = getTextId()
    open fun getTextId(): Int = -1
    open fun getTintColor(): Int = 0

    abstract fun getLayoutId(): Int

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        updateWidget(context, appWidgetManager)
    }
}

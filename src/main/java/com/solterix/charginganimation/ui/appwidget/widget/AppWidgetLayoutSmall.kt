/*
 * Keeps a stored count of how many widgets of this kind exist and redraws every instance from its
 * saved theme on each broadcast. onEnabled raises the count, and onDeleted lowers it and drops
 * each deleted id's config. onReceive does all the drawing, so onUpdate is left empty.
 */
package com.solterix.charginganimation.ui.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.solterix.charginganimation.app.App
import unnamed.PrefStore
import unnamed.WidgetRenderer
import unnamed.WidgetConfigStore

class AppWidgetLayoutSmall: BaseAppWidget() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // Lowered by one once no instance of this widget remains, and never stored below zero.
        val count = PrefStore.getWidgetCount() - 1
        // A stored 0 yields -1 and nothing is written, while a stored 3 becomes 2 once
        // noInstanceLeft returns true.
        if (count >= 0 && noInstanceLeft(context)) {
            PrefStore.setWidgetCount(count)
        }
        // Config entries are keyed by the id's decimal string, so id 42 is removed as "42".
        appWidgetIds?.forEach { WidgetConfigStore.instance.remove(it.toString()) }
        super.onDeleted(context, appWidgetIds)
    }

    override fun onEnabled(context: Context?) {
        // Each call adds one to the count that onDeleted later lowers.
        PrefStore.setWidgetCount(PrefStore.getWidgetCount() + 1)
        super.onEnabled(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        super.onReceive(context, intent)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisAppWidget =
            ComponentName(context, AppWidgetLayoutSmall::class.java)

        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget)
        // When no instance is placed, the id array is empty and the loop is skipped. Otherwise
        // each id is redrawn with the theme saved under its string form.
        for (widgetId in appWidgetIds) {
            val oldTheme = PrefStore.getWidgetTheme(widgetId.toString())
            WidgetRenderer.dispatchUpdate(context, widgetId, oldTheme)
        }
    }
}

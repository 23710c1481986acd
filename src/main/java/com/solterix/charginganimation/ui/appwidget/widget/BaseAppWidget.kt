package com.solterix.charginganimation.ui.appwidget.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import unnamed.PrefStore

// Keeps the stored number of placed widgets up to date
abstract class BaseAppWidget() : AppWidgetProvider() {
    override fun onEnabled(context : Context?) {
        // onEnabled fires only when the first instance of a provider is placed.
        PrefStore.setAppWidgetCount(PrefStore.getAppWidgetCount() + 1)
        super.onEnabled(context)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        val i = PrefStore.getAppWidgetCount() - 1;
        // Lowered only once no instance of this provider remains, since onEnabled counted it up
        // once. Keeps the count from going below zero; a stored 0 stays 0.
        if(i >= 0 && noInstanceLeft(context))
            PrefStore.setAppWidgetCount(i)
        super.onDeleted(context, appWidgetIds)
    }

    /** True when no instance of this provider is placed; by onDeleted the deleted ids are gone. */
    protected fun noInstanceLeft(context: Context?): Boolean {
        val remaining = context?.let {
            AppWidgetManager.getInstance(it).getAppWidgetIds(ComponentName(it, javaClass))
        }
        return remaining == null || remaining.isEmpty()
    }
}

package com.solterix.charginganimation.ui.appwidget.widget

import android.appwidget.AppWidgetProvider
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
        // Keeps the count from going below zero; a stored 0 stays 0.
        if(i >= 0)
            PrefStore.setAppWidgetCount(i)
        super.onDeleted(context, appWidgetIds)
    }
}

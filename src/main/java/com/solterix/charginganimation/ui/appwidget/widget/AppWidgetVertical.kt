/*
 * Battery widget that renders the level into an image with a custom progress drawer and also shows
 * it as text. onReceive starts the app service and, on first use, sets up the drawer before the
 * platform dispatch calls onUpdate. updateWidget then draws the current level into a bitmap and
 * pushes the views to all placed instances.
 */
package com.solterix.charginganimation.ui.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import unnamed.BatteryInfoProvider
import unnamed.DensityUtils
import unnamed.ProgressImageBuilder

class AppWidgetVertical : BaseAppWidget() {

    var batteryDrawer: ProgressImageBuilder? = null

    fun updateWidget(context: Context, m: AppWidgetManager) {
        val view = RemoteViews(context.packageName, R.layout.app_widget_vertical)
        val batteryLevel = BatteryInfoProvider.getBatteryLevel(context)
        batteryDrawer?.setProgress(batteryLevel)
        // The drawn image gets the bare number while the tvPercent label carries the % sign, so a
        // level of 42 shows as 42 and 42%.
        batteryDrawer?.setText(batteryLevel.toString())
        view.setImageViewBitmap(R.id.ivProgress, batteryDrawer?.bitmap)
        view.setTextViewText(R.id.tvPercent, "$batteryLevel%")
        m.updateAppWidget(ComponentName(context, AppWidgetVertical::class.java), view)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        // The drawer is configured once and reused for every update
        if (batteryDrawer == null) {
            batteryDrawer = ProgressImageBuilder()
            batteryDrawer!!.setMax(100)
            batteryDrawer!!.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_widget_battery))
            batteryDrawer!!.setProgressColor(ContextCompat.getColor(context, R.color.progress))
            batteryDrawer!!.setBackgroundColor(ContextCompat.getColor(context, R.color.progress_bg))
            batteryDrawer!!.setBounds(0, 0, DensityUtils.dpToPx(58f), DensityUtils.dpToPx(58f))

        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, m: AppWidgetManager, i: IntArray?) {
        updateWidget(context, m)
    }
}

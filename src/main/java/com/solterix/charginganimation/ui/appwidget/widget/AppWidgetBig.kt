/*
 * Large widget showing a date and clock, a ring for the charge level, a ring for the battery
 * level, and a battery bar. Each update method builds a fresh RemoteViews of the same layout
 * holding only its own views. It then applies it with partiallyUpdateAppWidget to every placed
 * instance, so the parts refresh independently without clearing each other. onUpdate first pushes
 * a full, empty layout and then fills each part. onReceive registers listeners that redraw the
 * charge ring and the clock, and it redraws the battery ring on each broadcast.
 */
package com.solterix.charginganimation.ui.appwidget.widget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.BatteryInfoProvider
import unnamed.ChargeStateRepository
import unnamed.ChargeStatusHelper
import unnamed.DensityUtils
import unnamed.ProgressImageBuilder

class AppWidgetBig : BaseAppWidget() {

    /**
     * Null until first use, then kept so later calls only change the progress value.
     */
    var chargeIcon: ProgressImageBuilder? = null
    var batteryIcon: ProgressImageBuilder? = null

    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long): String {
        // Year-month-day, three spaces, then the short weekday name in the default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd   E")
        return sdf.format(Date(time))
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTime(time: Long): String {
        // 24-hour format, so half past two in the afternoon shows as 14:30.
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(Date(time))
    }


    fun updateBatteryLevel(context: Context?, appWidgetManager: AppWidgetManager?) {

        val batteryPercent = BatteryInfoProvider.batteryPercent(context)
        val views = RemoteViews(context?.packageName, R.layout.app_widget_layout_big)
        views.setProgressBar(R.id.mBatteryPbr, 100, batteryPercent, false)
        views.setTextViewText(R.id.tv_title, context?.getString(R.string.battery_power) + batteryPercent + "%")
        // getAppWidgetIds returns every placed instance of this class. The partial update changes
        // only the bar and title, so the clock and rings stay as they were drawn.
        appWidgetManager?.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(ComponentName(context!!, AppWidgetBig::class.java)), views)
    }

    fun updateChargeIcon(context: Context?, appWidgetManager: AppWidgetManager?) {
        // Setup runs only on the first call, and it needs a non-null context because of context!!.
        if (chargeIcon == null) {
            chargeIcon = ProgressImageBuilder()
            chargeIcon?.run {
                // Progress is measured against 255 here, so a charge level of 128 fills about half
                // the ring.
                setMax(255)
                setShowText(true)
                setTextColor(ContextCompat.getColor(context!!, R.color.white))
                setTextSize(DensityUtils.dp2pxFloat(10F)) // the ring label fits inside the 58 dp ring
                setBackgroundColor(ContextCompat.getColor(context, R.color.bg_main_color))
                setProgressColor(ContextCompat.getColor(context, R.color.white))
                // The ring is 58 dp square, converted to pixels for the screen density.
                setBounds(0, 0, DensityUtils.dp2px(58F), DensityUtils.dp2px(58F))
                setText(context?.getString(R.string.charge_percent))
            }
        }
        // build() is called after this, so each call renders the ring with the latest level.
        chargeIcon?.setProgress(ChargeStatusHelper.getChargeLevel(context))
        val viewsIcon = RemoteViews(context?.packageName, R.layout.app_widget_layout_big)
        viewsIcon.setImageViewBitmap(R.id.mWc1Chart, chargeIcon?.build())
        appWidgetManager?.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(ComponentName(context!!, AppWidgetBig::class.java)), viewsIcon)
    }

    fun updateBatteryIcon(context: Context?, appWidgetManager: AppWidgetManager?) {
        if (batteryIcon == null) {
            batteryIcon = ProgressImageBuilder()
            batteryIcon?.run {
                // This ring uses a 0 to 100 scale, unlike the charge ring's 255, so a battery
                // level of 40 fills 40% of it.
                setMax(100)
                setShowText(true)
                setTextColor(ContextCompat.getColor(context!!, R.color.white))
                setTextSize(DensityUtils.dp2pxFloat(10F)) // the ring label fits inside the 58 dp ring
                setBackgroundColor(ContextCompat.getColor(context, R.color.bg_main_color))
                setProgressColor(ContextCompat.getColor(context, R.color.color_0BCCE6))
                setBounds(0, 0, DensityUtils.dp2px(58F), DensityUtils.dp2px(58F))
                setText(context?.getString(R.string.battery_power_percent))
            }
        }
        batteryIcon?.setProgress(ChargeStateRepository.getBatteryLevel())
        val viewsIcon = RemoteViews(context?.packageName, R.layout.app_widget_layout_big)
        viewsIcon.setImageViewBitmap(R.id.mWc2Chart, batteryIcon?.build())
        appWidgetManager?.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(ComponentName(context!!, AppWidgetBig::class.java)), viewsIcon)
    }

    fun updateClock(context: Context?, appWidgetManager: AppWidgetManager?) {
        val views = RemoteViews(context?.packageName, R.layout.app_widget_layout_big)
        // Date and time come from the same instant, so the two labels always agree.
        val time = System.currentTimeMillis()
        views.setTextViewText(R.id.tv1, formatDate(time))
        views.setTextViewText(R.id.tv2, formatTime(time))
        appWidgetManager?.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(ComponentName(context!!, AppWidgetBig::class.java)), views)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        // These listeners let the charge ring and clock refresh outside onUpdate, and each fetches
        // the AppWidgetManager again when it fires.
        ChargeStateRepository.setOnChargeChangeListener(context) {
            updateChargeIcon(context, AppWidgetManager.getInstance(context))
        }
        ChargeStateRepository.setOnTimeTickListener {
            updateClock(context, AppWidgetManager.getInstance(context))
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The battery ring is redrawn on each broadcast before super.onReceive runs.
        updateBatteryIcon(context, appWidgetManager)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray) {
        // This full update resets every instance to the bare layout. The four partial updates then
        // fill in the clock, the charge ring, the battery ring and the bar, in that order.
        appWidgetManager.updateAppWidget(ComponentName(context, AppWidgetBig::class.java), RemoteViews(context.packageName, R.layout.app_widget_layout_big))
        updateClock(context, appWidgetManager)
        updateChargeIcon(context, appWidgetManager)
        updateBatteryIcon(context, appWidgetManager)
        updateBatteryLevel(context, appWidgetManager)
    }

}

/*
 * Renders the battery level as a progress image over a drawable and shows it in every instance of
 * this widget. onReceive starts the app's service, builds the ProgressImageBuilder once per
 * receiver instance, then passes the broadcast on. onUpdate redraws through updateWidget, which
 * fills the builder with the current level and sends the resulting bitmap. The builder must exist
 * before onUpdate runs, or updateWidget sets a null bitmap.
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
import unnamed.ProgressImageBuilder
import unnamed.DensityUtils

class AppWidgetSmall1 : BaseAppWidget() {

    /**
     * Null until the first onReceive on this instance, and shared between onReceive and
     * updateWidget.
     */
    private var progressDrawer: ProgressImageBuilder? = null


    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager) {
        val views = RemoteViews(context.packageName, R.layout.app_widget_small1)
        val level = BatteryInfoProvider.getBatteryLevel(context)
        progressDrawer?.setProgress(level)
        // Level 40 draws 40 of max 100. If progressDrawer is null, setProgress is skipped and a
        // null bitmap is set.
        views.setImageViewBitmap(R.id.app_widget_iv, progressDrawer?.createBitmap())
        appWidgetManager.updateAppWidget(
            ComponentName(context, AppWidgetSmall1::class.java),
            views
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        // Built before super.onReceive, so any onUpdate dispatched from the base class's onReceive
        // finds it set.
        if (progressDrawer == null) {
            progressDrawer = ProgressImageBuilder().apply {
                //进度条的最大值
                setMax(100)
                //图片
                setImage(ContextCompat.getDrawable(context, R.drawable.widget_02_01))

                // 画笔进度颜色
                setProgressColor(ContextCompat.getColor(context, R.color.widget_text_bl))
                // 画笔背景颜色
                setProgressBackgroundColor(ContextCompat.getColor(context, R.color.widget_text_wh))
                //图片大小
                setImageBounds(0, 0, DensityUtils.dp2px(58f), DensityUtils.dp2px(58f))
            }
        }
        super.onReceive(context, intent)
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // appWidgetIds is not used, because updateWidget refreshes all instances through the
        // ComponentName.
        updateWidget(context, appWidgetManager)
    }
}

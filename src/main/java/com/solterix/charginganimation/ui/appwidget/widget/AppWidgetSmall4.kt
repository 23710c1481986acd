/*
 * Draws the battery level as a progress image with centred percentage text and pushes the bitmap
 * to every instance of this widget. onReceive starts the app's service and creates the
 * ProgressImageBuilder on its first run, with text enabled and no image set, then calls the base
 * class. onUpdate goes through updateWidget, which writes the level and text into the builder and
 * renders it. updateWidget relies on onReceive having built the builder on this same instance.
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

class AppWidgetSmall4 : BaseAppWidget() {
    private var progressDrawer: ProgressImageBuilder? = null

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager) {
        val views = RemoteViews(context.packageName, R.layout.app_widget_small1)
        val level = BatteryInfoProvider.getBatteryLevel(context)
        progressDrawer?.setProgress(level)
        // Level 85 becomes progress 85 of max 100 and the text "85%". With progressDrawer null,
        // neither call runs and a null bitmap is set.
        progressDrawer?.setText(level.toString() + "%")
        views.setImageViewBitmap(R.id.app_widget_iv, progressDrawer?.createBitmap())
        appWidgetManager.updateAppWidget(
            ComponentName(context, AppWidgetSmall4::class.java),
            views
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        // Checked on each broadcast, so the builder is made once per receiver instance and before
        // super.onReceive can lead to onUpdate.
        if (progressDrawer == null) {
            progressDrawer = ProgressImageBuilder().apply {
                //进度条的最大值
                setMax(100)
                //是否启用中心文本
                setShowText(true)
                // 中心文本颜色
                setTextColor(ContextCompat.getColor(context, R.color.widget_text_bl))
                // 中心文本大小
                setTextSize(36f)
                // 画笔进度颜色
                setProgressColor(ContextCompat.getColor(context, R.color.widget_text_pu))
                // 画笔背景颜色
                setProgressBackgroundColor(ContextCompat.getColor(context, R.color.widget_text_bl))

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
        // appWidgetIds is unused, because updateWidget targets the ComponentName.
        updateWidget(context, appWidgetManager)
    }

}

/*
 * Draws the battery level as a progress image over a drawable, with the number shown in the
 * centre, and sets the bitmap on every instance of this widget. onReceive starts the app's
 * service, builds the ProgressImageBuilder on first use with text enabled, then hands off to the
 * base class. onUpdate calls updateWidget, which loads the current level into the builder and
 * renders it into the app_widget_small5 layout.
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

class AppWidgetSmall5 : BaseAppWidget() {

    private var progressDrawer: ProgressImageBuilder? = null

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager) {
        val views = RemoteViews(context.packageName, R.layout.app_widget_small5)
        val level = BatteryInfoProvider.getBatteryLevel(context)
        progressDrawer?.setProgress(level)
        // Level 64 gives progress 64 of max 100 and the text "64", with no percent sign. A null
        // builder skips both calls, and a null bitmap is set.
        progressDrawer?.setText(level.toString())
        views.setImageViewBitmap(R.id.app_widget_iv, progressDrawer?.createBitmap())
        appWidgetManager.updateAppWidget(
            ComponentName(context, AppWidgetSmall5::class.java),
            views
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        // Building here, ahead of super.onReceive, means the builder is present when onUpdate
        // follows from that call on this instance.
        if (progressDrawer == null) {
            progressDrawer = ProgressImageBuilder().apply {
                //进度条的最大值
                setMax(100)
                //是否启用中心文本
                setShowText(true)
                //图片
                setImage(ContextCompat.getDrawable(context, R.drawable.widget_04_01))

                // 画笔进度颜色
                setProgressColor(ContextCompat.getColor(context, R.color.widget_text_bk))
                // 画笔背景颜色
                setProgressBackgroundColor(ContextCompat.getColor(context, 2131099709))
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
        // Ignores appWidgetIds, since the ComponentName update reaches all instances.
        updateWidget(context, appWidgetManager)
    }
}

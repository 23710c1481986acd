/*
 * Shows the battery level as a progress image over a drawable in every instance of this widget.
 * onReceive starts the app's service, lazily builds a ProgressImageBuilder with its own image and
 * colours, then hands the broadcast to the base class. onUpdate calls updateWidget, which draws
 * the current level into a bitmap. The builder is shared state, so it must be built before
 * updateWidget runs on the same instance.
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

class AppWidgetSmall3 : BaseAppWidget() {
    private var progressDrawer: ProgressImageBuilder? = null

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager) {
        // The layout resource is app_widget_small1, and its image view app_widget_iv receives the
        // bitmap.
        val views = RemoteViews(context.packageName, R.layout.app_widget_small1)
        val level = BatteryInfoProvider.getBatteryLevel(context)
        // Level 12 draws 12 of max 100. A null progressDrawer skips this step and yields a null
        // bitmap.
        progressDrawer?.setProgress(level)
        views.setImageViewBitmap(R.id.app_widget_iv, progressDrawer?.createBitmap())
        appWidgetManager.updateAppWidget(
            ComponentName(context, AppWidgetSmall3::class.java),
            views
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        // Done before super.onReceive, so an update dispatched by the base class already has the
        // builder.
        if (progressDrawer == null) {
            progressDrawer = ProgressImageBuilder().apply {
                //进度条的最大值
                setMax(100)
                //图片
                setImage(ContextCompat.getDrawable(context, R.drawable.widget_01_01))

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
        // The ids are ignored, and every instance gets the same views.
        updateWidget(context, appWidgetManager)
    }
}

/*
 * Draws the battery level as a ring image and pushes it to every placed instance of this widget.
 * onReceive builds one RingDrawableBuilder before handing the broadcast to the base class.
 * updateWidget then loads the current level into that builder and turns it into a bitmap. The
 * builder is the only state the two share, so updateWidget needs onReceive to have run first on
 * the same instance.
 */
package com.solterix.charginganimation.ui.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.solterix.charginganimation.R
import unnamed.BatteryInfoProvider
import unnamed.RingDrawableBuilder
import unnamed.DensityUtils

class AppWidgetCircle : BaseAppWidgetProvider() {

    private var circleDrawer: RingDrawableBuilder? = null

    /**
     * updateWidget builds its RemoteViews from this same layout id.
     */
    override fun getLayoutId() = R.layout.app_widget_layout_circle

    override fun updateWidget(context: Context, appWidgetManager: AppWidgetManager) {
        val views = RemoteViews(context.packageName, getLayoutId())
        val level = BatteryInfoProvider.getBatteryLevel(context)
        // A level of 57 gives progress 57 of max 100 and the text 57, with no percent sign. With
        // circleDrawer still null, both calls are skipped and a null bitmap is set.
        circleDrawer?.setProgress(level)
        circleDrawer?.setText(level.toString())
        views.setImageViewBitmap(R.id.app_widget_iv, circleDrawer?.createBitmap())
        // Updating by ComponentName rather than by id gives every instance of this provider the
        // same views.
        appWidgetManager.updateAppWidget(
            ComponentName(context, AppWidgetCircle::class.java),
            views
        )
    }

    override fun getTintColor() = Color.WHITE

    override fun onReceive(context: Context, intent: Intent?) {
        // The builder is made only while null, so each receiver instance creates it once, before
        // super.onReceive passes the broadcast on.
        if (circleDrawer == null) {
            circleDrawer = RingDrawableBuilder().apply {
                //进度条的最大值
                setMax(100)
                //进度的颜色
                setProgressColor(ContextCompat.getColor(context, R.color.white))
                //进度内容字体大小
                setTextSize(38f)
                //进度内容字体颜色
                setTextColor(ContextCompat.getColor(context, 2131099702))
                //外圈色
                setRingColor(ContextCompat.getColor(context, 2131099709))
                //图片大小
                setImageBounds(0, 0, DensityUtils.dp2px(58f), DensityUtils.dp2px(58f))
            }
        }
        super.onReceive(context, intent)
    }
}

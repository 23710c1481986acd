/*
 * Home-screen widget that shows the battery level as a ring image with a level-dependent icon and
 * percent text. Each broadcast goes through onReceive, which starts the app service and builds the
 * ring drawer if it is still null before handing off to the platform dispatch. That dispatch calls
 * onUpdate, which reads the level, picks an icon, renders the ring into a bitmap and pushes it to
 * every placed instance of this provider.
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
import unnamed.ChargeProgressDrawer
import unnamed.DensityUtils

class AppWidgetSmall6 : BaseAppWidget() {

    /**
     * Holds the ring renderer; it stays null until the first onReceive, and while it is null every
     * call on it in updateWidget is skipped.
     */
    var ringDrawer: ChargeProgressDrawer? = null

    fun updateWidget(context: Context, manager: AppWidgetManager) {
        val views = RemoteViews(context.packageName, R.layout.app_widget_small_5)
        val batteryLevel = BatteryInfoProvider.getBatteryLevel(context)
        // Bands are tested top down, so each branch covers the range above the previous bound:
        // 0–5, 6–15, 16–46, 47–69, 70–94, and 95 or more. For example, a level of 70 fails the
        // first four tests and gets ic_battery4, while 95 falls through to the else branch. The
        // icon is always drawn at 21 dp.
        when {
            batteryLevel <= 5 -> {
                ringDrawer?.setIcon(
                    ContextCompat.getDrawable(context, R.drawable.ic_battery0),
                    DensityUtils.dpToPx(21f)
                )
            }
            batteryLevel <= 15 -> {
                ringDrawer?.setIcon(
                    ContextCompat.getDrawable(context, R.drawable.ic_battery1),
                    DensityUtils.dpToPx(21f)
                )
            }
            batteryLevel <= 46 -> {
                ringDrawer?.setIcon(
                    ContextCompat.getDrawable(context, R.drawable.ic_battery2),
                    DensityUtils.dpToPx(21f)
                )
            }
            batteryLevel < 70 -> {
                ringDrawer?.setIcon(
                    ContextCompat.getDrawable(context, R.drawable.ic_battery3),
                    DensityUtils.dpToPx(21f)
                )
            }
            batteryLevel < 95 -> {
                ringDrawer?.setIcon(
                    ContextCompat.getDrawable(context, R.drawable.ic_battery4),
                    DensityUtils.dpToPx(21f)
                )
            }
            else -> {
                ringDrawer?.setIcon(
                    ContextCompat.getDrawable(context, R.drawable.ic_battery5),
                    DensityUtils.dpToPx(21f)
                )
            }
        }

        ringDrawer?.setText(batteryLevel.toString() + "%")
        ringDrawer?.setProgress(batteryLevel)
        // The ring is drawn into a bitmap because RemoteViews cannot host a custom view; it goes
        // into the ivProgress image of the inflated layout.
        views.setImageViewBitmap(R.id.ivProgress, ringDrawer?.bitmap)

        // Updating by component name refreshes every instance of this provider, not only the ids
        // passed to onUpdate.
        manager.updateAppWidget(ComponentName(context, AppWidgetSmall6::class.java), views)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        App.getInstance().startMyService()
        // The drawer is configured once and reused for every update
        if (ringDrawer == null) {
            ringDrawer = ChargeProgressDrawer()
            ringDrawer!!.max = 100
            ringDrawer!!.strokeWidth = DensityUtils.dpToPxF(6f)
            ringDrawer!!.setRoundCap(true)
            ringDrawer!!.textSize = 38f
            ringDrawer!!.setTextColor(ContextCompat.getColor(context, R.color.text))
            ringDrawer!!.setSweepAngle(250f)
            ringDrawer!!.setProgressColor(ContextCompat.getColor(context, R.color.progress))
            ringDrawer!!.setBackgroundColor(ContextCompat.getColor(context, R.color.progress_bg))
            ringDrawer!!.setBounds(
                0,
                0,
                DensityUtils.dpToPx(58f),
                DensityUtils.dpToPx(58f)
            )

        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        updateWidget(context, appWidgetManager)
    }
}

/*
 * Renders battery widgets in thirteen styles, numbered 0 to 12. Each renderer builds RemoteViews
 * from a layout, reads the level from BatteryInfoProvider, may draw a gauge bitmap, attaches a tap
 * PendingIntent through bindClickIntent and sends a full update for one widget id.
 * dispatchStyleUpdate renders a style and saves its number in PrefStore under the widget id.
 * dispatchUpdate only renders, and uses -1 for the default layout. Style 3 is built in layers: one
 * full app_widget_5 update, then partial updates for the charging ring, the date and time, and the
 * info ring. It also registers ChargeStateRepository listeners that repeat the first two partial
 * updates.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.solterix.charginganimation.ui.appwidget.activity.AppWidgetActivity
import com.just.agentweb.R

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 小组件展示逻辑集中处理。
 */
object WidgetRenderer {

    // 充电状态小组件的更新入口
    fun updateChargingWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int
    ) {
        // Each call sends a partial RemoteViews for app_widget_5 carrying only the charging ring
        // image, so the rest of the widget is kept.
        renderChargingPrompt(context, appWidgetManager, widgetId)
    }

    // 实时时间小组件的更新入口
    fun updateTimeWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetId: Int
    ) {
        // This also updates the widget partially, here with only the date and hour texts set.
        renderDateTime(context, appWidgetManager, widgetId)
    }

    // 样式五：用环形图展示电量
    fun renderGaugeStyleOne(context: Context, widgetId: Int) {
        // With max 100, the raw battery level is passed straight in as progress and as the ring
        // text, so a level of 40 shows "40" with no percent sign.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_4)
        val progress = BatteryInfoProvider.batteryLevel(context)
        val drawableProgress = RingDrawableBuilder()
        drawableProgress.setMax(100)
        drawableProgress.setFillColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white))
        drawableProgress.setTextSize(38F)
        drawableProgress.setTextColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.icon_battery_widget
            )
        )
        drawableProgress.setRingColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressColor
            )
        )
        // Every gauge style here uses the same square bounds of 58dp per side, converted to pixels
        // by DensityUtils.
        drawableProgress.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        drawableProgress.setProgress(progress)
        drawableProgress.setText("$progress")
        // The click action and the bitmap action target different views, so their order within the
        // RemoteViews doesn't matter. Both take effect only when updateAppWidget sends the views.
        bindClickIntent(context, views, widgetId)
        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_config, drawableProgress.build())
        // updateAppWidget replaces this widget's whole view tree with the views built above.
        // Nothing from an earlier style survives.
        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式六：使用进度图作为电量展示
    fun renderGaugeStyleTwo(context: Context, widgetId: Int) {
        // Styles 5, 7 and 8 share the app_widget_6 layout and differ only in how the
        // ProgressImageBuilder is set up. This one draws an icon and no text.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_6)
        val progress = BatteryInfoProvider.batteryLevel(context)
        val progressDrawer = ProgressImageBuilder()
        progressDrawer.setMax(100)
        progressDrawer.setIcon(
            ContextCompat.getDrawable(
                context,
                com.solterix.charginganimation.R.drawable.icon_battery_widget
            )
        )
        progressDrawer.setRingColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.color4
            )
        )
        progressDrawer.setTrackColor(ContextCompat.getColor(context, com.just.agentweb.R.color.toolbar))
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setProgress(progress)
        Logger.log("appWidgetId--> $widgetId")
        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_config, progressDrawer.build())

        bindClickIntent(context, views, widgetId)
        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式七：线性进度条
    fun renderProgressBar(context: Context, widgetId: Int) {
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_7)
        val progress = BatteryInfoProvider.batteryLevel(context)
        // No bitmap is drawn here: the layout's own ProgressBar shows the level, with max 100 and
        // indeterminate mode off.
        views.setProgressBar(com.solterix.charginganimation.R.id.progress, 100, progress, false)

        bindClickIntent(context, views, widgetId)

        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式八：带图标的环形进度
    fun renderGaugeStyleThree(context: Context, widgetId: Int) {
        // Same layout and builder as style 5. Only the icon drawable and the ring and track colors
        // differ.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_6)
        val progress = BatteryInfoProvider.batteryLevel(context)
        val progressDrawer = ProgressImageBuilder()
        progressDrawer.setMax(100)
        progressDrawer.setIcon(
            ContextCompat.getDrawable(
                context,
                com.solterix.charginganimation.R.drawable.icon_battery_widget_9
            )
        )
        progressDrawer.setRingColor(
            ContextCompat.getColor(
                context,
                2131099722
            )
        )
        progressDrawer.setTrackColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.color4
            )
        )
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setProgress(progress)

        bindClickIntent(context, views, widgetId)
        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_config, progressDrawer.build())
        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式九：环形进度+文字
    fun renderGaugeWithText(context: Context, widgetId: Int) {
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_6)
        val progress = BatteryInfoProvider.batteryLevel(context)
        val progressDrawer = ProgressImageBuilder()
        progressDrawer.setMax(100)
        // Text is turned on and set to the level with a percent sign, so 73 shows "73%". Unlike
        // styles 5 and 7, no icon is set.
        progressDrawer.setTextEnabled(true)
        progressDrawer.setTextColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.color4
            )
        )
        progressDrawer.setTextSize(36F)
        progressDrawer.setRingColor(
            ContextCompat.getColor(
                context,
                2131099722
            )
        )
        progressDrawer.setTrackColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.color4
            )
        )
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setProgress(progress)
        progressDrawer.setText("$progress%")


        bindClickIntent(context, views, widgetId)

        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_config, progressDrawer.build())
        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式十：单图标环形
    fun renderGaugeStyleFour(context: Context, widgetId: Int) {
        // Styles 9 and 10 use the app_widget_8 layout. Here the ring gets an icon plus the bare
        // level as text.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_8)
        val progress = BatteryInfoProvider.batteryLevel(context)
        val progressDrawer = ProgressImageBuilder()
        progressDrawer.setMax(100)
        progressDrawer.setIcon(
            ContextCompat.getDrawable(
                context,
                com.solterix.charginganimation.R.drawable.icon_battery_infowidget
            )
        )
        progressDrawer.setRingColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressWidget
            )
        )
        progressDrawer.setTrackColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressColor
            )
        )
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setProgress(progress)
        progressDrawer.setText("$progress")


        bindClickIntent(context, views, widgetId)

        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_config, progressDrawer.build())
        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式十一：带百分比的环形进度
    fun renderBatteryIconGauge(context: Context, widgetId: Int) {
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_8)
        val progress = BatteryInfoProvider.batteryLevel(context)
        // This style uses ChargeProgressDrawer instead: a 6dp rounded stroke, sweep angle 250, and
        // its own track, text and progress colors. The text carries a percent sign.
        val progressDrawer = ChargeProgressDrawer()
        progressDrawer.setMax(100)
        progressDrawer.setStrokeWidth(DensityUtils.dpToPxFloat(6F))
        progressDrawer.setRounded(true)
        progressDrawer.setTextSize(38F)
        progressDrawer.setTrackColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressColorEmpty
            )
        )
        progressDrawer.setSweepAngle(250F)
        progressDrawer.setTextColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressWidget
            )
        )
        progressDrawer.setProgressColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressColor
            )
        )
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setText("$progress%")
        progressDrawer.setProgress(progress)
        // The battery icon is picked by level, and the first branch that matches wins. The first
        // three tests include their bound and the next two exclude it. So 0 to 5 gives battery_05,
        // 6 to 15 gives battery_10, 16 to 46 gives battery_35, 47 to 69 gives battery_60, 70 to 94
        // gives battery_85, and 95 or more gives battery_100. For example, 46 maps to battery_35
        // and 70 maps to battery_85.
        when {
            progress <= 5 -> progressDrawer.setIcon(
                ContextCompat.getDrawable(context, com.solterix.charginganimation.R.drawable.battery_05),
                DensityUtils.dpToPx(21F)
            )

            progress <= 15 -> progressDrawer.setIcon(
                ContextCompat.getDrawable(context, com.solterix.charginganimation.R.drawable.battery_10),
                DensityUtils.dpToPx(21F)
            )

            progress <= 46 -> progressDrawer.setIcon(
                ContextCompat.getDrawable(context, com.solterix.charginganimation.R.drawable.battery_35),
                DensityUtils.dpToPx(21F)
            )

            progress < 70 -> progressDrawer.setIcon(
                ContextCompat.getDrawable(context, com.solterix.charginganimation.R.drawable.battery_60),
                DensityUtils.dpToPx(21F)
            )

            progress < 95 -> progressDrawer.setIcon(
                ContextCompat.getDrawable(context, com.solterix.charginganimation.R.drawable.battery_85),
                DensityUtils.dpToPx(21F)
            )

            else -> progressDrawer.setIcon(
                ContextCompat.getDrawable(context, com.solterix.charginganimation.R.drawable.battery_100),
                DensityUtils.dpToPx(21F)
            )
        }
        bindClickIntent(context, views, widgetId)
        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_config, progressDrawer.build())
        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式十二：进度条配文字
    fun renderProgressWithText(context: Context, widgetId: Int) {
        // No bitmap here: the app_widget_9 ProgressBar and the txtPercent text both show the same
        // level, for example a bar at 58 of 100 and "58%".
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_9)
        val progress = BatteryInfoProvider.batteryLevel(context)

        bindClickIntent(context, views, widgetId)
        views.setProgressBar(com.solterix.charginganimation.R.id.progress, 100, progress, false)
        views.setTextViewText(com.solterix.charginganimation.R.id.txtPercent, "$progress%")


        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 样式十三：环形图标+百分比
    fun renderGaugeAndText(context: Context, widgetId: Int) {
        // The ring shows the bare number while txtPercent shows it with a percent sign, so a level
        // of 58 gives "58" in the ring and "58%" in the label.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_10)
        val progress = BatteryInfoProvider.batteryLevel(context)
        val progressDrawer = ProgressImageBuilder()
        progressDrawer.setMax(100)
        progressDrawer.setIcon(
            ContextCompat.getDrawable(
                context,
                com.solterix.charginganimation.R.drawable.icon_battery_infowidget
            )
        )
        progressDrawer.setRingColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressWidget
            )
        )
        progressDrawer.setTrackColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressColor
            )
        )
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setProgress(progress)
        progressDrawer.setText("$progress")


        bindClickIntent(context, views, widgetId)

        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_config, progressDrawer.build())
        views.setTextViewText(com.solterix.charginganimation.R.id.txtPercent, "$progress%")


        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    /**
     * 以默认布局更新小组件
     *
     * @param context  上下文
     * @param widgetId 小组件 ID
     */
    fun updateWidgetWithDefaultLayout(context: Context, widgetId: Int) {
        // Only this widget id is updated, so the provider's other instances keep their own styles
        // and their own tap targets.
        val views = RemoteViews(context.packageName, 2131558472)
        // The default layout gets only the tap intent and no battery value, so tapping it still
        // opens AppWidgetActivity for this id.
        bindClickIntent(context, views, widgetId)

        val wm = AppWidgetManager.getInstance(context)
        wm.updateAppWidget(widgetId, views)
    }

    // 绑定点击事件
    private fun bindClickIntent(context: Context, views: RemoteViews, widgetId: Int) {
        // The extra "appwidgetIdCustom" carries the widget id to AppWidgetActivity. It is the only
        // data the intent holds.
        val intent = Intent(context, AppWidgetActivity::class.java)
        intent.putExtra("appwidgetIdCustom", widgetId)
        Logger.log("appWidgetId--> $widgetId")
        // PendingIntent matching ignores extras, so the request code is what keeps each widget's
        // intent apart. Using widgetId gives each widget its own PendingIntent.
        // FLAG_UPDATE_CURRENT then refreshes the extras when the same id is bound again.
        val pendingIntent = PendingIntent.getActivity(
            context,
            widgetId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The click goes on the view with id main, so every layout passed through here needs a
        // view with that id.
        views.setOnClickPendingIntent(com.solterix.charginganimation.R.id.main, pendingIntent)
    }

    // 样式一：纯文本
    fun renderTextStyle0(context: Context, appWidgetId: Int) {
        // Style 0 shows only the level with a percent sign in txtPercent, for example "42%".
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_1)
        val percentage = BatteryInfoProvider.batteryLevel(context)
        views.setTextViewText(com.solterix.charginganimation.R.id.txtPercent, "$percentage%")
        bindClickIntent(context, views, appWidgetId)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    // 样式二：纯文本
    fun renderTextStyle1(context: Context, appWidgetId: Int) {
        // Same as style 0 except for the app_widget_2 layout.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_2)
        val percentage = BatteryInfoProvider.batteryLevel(context)
        views.setTextViewText(com.solterix.charginganimation.R.id.txtPercent, "$percentage%")
        bindClickIntent(context, views, appWidgetId)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    // 样式三：进度+文本
    fun renderTextWithLabel(context: Context, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_3)
        val percentage = BatteryInfoProvider.batteryLevel(context)
        views.setProgressBar(com.solterix.charginganimation.R.id.progress, 100, percentage, false)
        // The battery_level string is joined directly to the number and "%". Any space between
        // them has to come from the string resource itself.
        views.setTextViewText(
            com.solterix.charginganimation.R.id.txtPercent,
            context.getString(com.solterix.charginganimation.R.string.battery_level) + percentage + "%"
        )
        bindClickIntent(context, views, appWidgetId)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    // 样式四：进度+时间+状态
    fun renderChargingLabel(context: Context, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_5)
        val percentage = BatteryInfoProvider.batteryLevel(context)
        views.setProgressBar(com.solterix.charginganimation.R.id.progress, 100, percentage, false)
        views.setTextViewText(
            com.solterix.charginganimation.R.id.txtPercent,
            context.getString(com.solterix.charginganimation.R.string.battery_level) + percentage + "%"
        )

        // The manager is fetched once and captured by both listener lambdas below, as well as used
        // for the updates at the end.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The charging callback redraws only the charging ring and the time callback redraws only
        // the date and hour texts. The info ring is drawn once per call of this method.
        ChargeStateRepository.addListener(context) {
            updateChargingWidget(context, appWidgetManager, appWidgetId)
        }
        ChargeStateRepository.addTimeListener {
            updateTimeWidget(context, appWidgetManager, appWidgetId)
        }

        // Only this first RemoteViews carries the click intent, the progress bar and the percent
        // text.
        bindClickIntent(context, views, appWidgetId)
        // This full update must come before the partial ones below, because each partial update
        // merges its actions into the views already sent for this widget.
        appWidgetManager.updateAppWidget(appWidgetId, views)
        // The three helpers then each send their own partial app_widget_5 update in this order.
        renderChargingPrompt(context, appWidgetManager, appWidgetId)
        renderDateTime(context, appWidgetManager, appWidgetId)
        renderInfoBanner(context, appWidgetManager, appWidgetId)
    }

    // 渲染 app_widget_5 的充电状态视图
    private fun renderChargingPrompt(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        // The max is 255 here, not 100, so the value from ChargeStatusHelper.progress is measured
        // against 255. The text is the charging_battery string, not a number.
        val progressDrawer = ProgressImageBuilder()
        progressDrawer.setMax(255)
        progressDrawer.setTextEnabled(true)
        progressDrawer.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        progressDrawer.setTextSize(36F)
        progressDrawer.setRingColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressWidget
            )
        )
        progressDrawer.setTrackColor(ContextCompat.getColor(context, R.color.white))
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setText(context.getString(com.solterix.charginganimation.R.string.charging_battery))
        progressDrawer.setProgress(ChargeStatusHelper.progress(context))

        // A fresh app_widget_5 RemoteViews carries only this image action. Sent through
        // partiallyUpdateAppWidget, it leaves the progress bar, texts and click intent from the
        // full update in place.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_5)
        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_battery_centering, progressDrawer.build())

        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }

    // 渲染 app_widget_5 的信息展示视图
    private fun renderInfoBanner(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        // Like the charging ring, but with max 100, the toolbarProgress track color, the
        // battey_info string as text and ChargeStateRepository.progress() as the value.
        val progressDrawer = ProgressImageBuilder()
        progressDrawer.setMax(100)
        progressDrawer.setTextEnabled(true)
        progressDrawer.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        progressDrawer.setTextSize(36F)
        progressDrawer.setRingColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.progressWidget
            )
        )
        progressDrawer.setTrackColor(
            ContextCompat.getColor(
                context,
                com.solterix.charginganimation.R.color.toolbarProgress
            )
        )
        progressDrawer.setBounds(0, 0, DensityUtils.dpToPx(58F), DensityUtils.dpToPx(58F))
        progressDrawer.setText(context.getString(com.solterix.charginganimation.R.string.battey_info))
        // The value comes from ChargeStateRepository, while the charging ring reads
        // ChargeStatusHelper, so the two rings can show different sources.
        progressDrawer.setProgress(ChargeStateRepository.progress())

        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_5)
        views.setImageViewBitmap(com.solterix.charginganimation.R.id.progress_battery_infomation, progressDrawer.build())

        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }

    // 渲染 app_widget_5 的日期时间
    private fun renderDateTime(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        // Only the date and hour texts are set, so this can run on its own from the time listener
        // without touching the rest of the widget.
        val views = RemoteViews(context.packageName, com.solterix.charginganimation.R.layout.app_widget_5)
        // One timestamp feeds both formats, so the date and the hour always describe the same
        // instant, even when called right at midnight.
        val currentTime = System.currentTimeMillis()
        views.setTextViewText(com.solterix.charginganimation.R.id.txtDate, formatDate(currentTime))
        views.setTextViewText(com.solterix.charginganimation.R.id.txtHour, formatTime(currentTime))
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }

    // 将时间格式化为“年-月-日 星期”
    @SuppressLint("SimpleDateFormat")
    fun formatDate(value: Long): String {
        // The pattern gives year-month-day, three spaces, then the short weekday name in the
        // default locale. A new formatter is made on each call, so no instance is shared between
        // callers.
        val format = SimpleDateFormat("yyyy-MM-dd   E")
        val date = Date(value)
        return format.format(date)
    }

    // 将时间格式化为 24 小时制的“时:分”
    @SuppressLint("SimpleDateFormat")
    fun formatTime(value: Long): String {
        // HH is the 0 to 23 hour and mm is the minutes, so 2:05 in the afternoon becomes "14:05".
        val format = SimpleDateFormat("HH:mm")
        val date = Date(value)
        return format.format(date)
    }

    /**
     * 按样式编号刷新小组件，并保存该小组件的样式
     *
     * @param context      上下文
     * @param appWidgetId  小组件 ID
     * @param stype        样式编号
     */
    fun dispatchStyleUpdate(
        context: Context,
        appWidgetId: Int,
        stype: Int
    ) {
        // Style numbers don't follow the render method names: 3 is the layered charging widget, 6
        // is the plain progress bar and 10 is the icon gauge. Values outside 0 to 12 render
        // nothing and save nothing.
        when (stype) {
            0 -> refreshStyle0(context, appWidgetId)
            1 -> refreshStyle1(context, appWidgetId)
            2 -> refreshStyle2(context, appWidgetId)
            3 -> refreshStyle3(context, appWidgetId)
            4 -> refreshStyle4(context, appWidgetId)
            5 -> refreshStyle5(context, appWidgetId)
            6 -> refreshStyle6(context, appWidgetId)
            7 -> refreshStyle7(context, appWidgetId)
            8 -> refreshStyle8(context, appWidgetId)
            9 -> refreshStyle9(context, appWidgetId)
            10 -> refreshStyle10(context, appWidgetId)
            11 -> refreshStyle11(context, appWidgetId)
            12 -> refreshStyle12(context, appWidgetId)
        }
    }

    /**
     * The key is the widget id as a decimal string, so widget 57 in style 4 stores "57" mapped to
     * 4. A later call for the same id overwrites it.
     */
    private fun saveWidgetStyle(appWidgetId: Int, style: Int) {
        PrefStore.putInt(appWidgetId.toString(), style)
    }

    /**
     * Each refreshStyleN renders first and saves second, so if rendering throws, the previous
     * saved style stays in place.
     */
    fun refreshStyle0(context: Context, appWidgetId: Int) {
        renderTextStyle0(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 0)
    }

    fun refreshStyle1(context: Context, appWidgetId: Int) {
        renderTextStyle1(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 1)
    }

    fun refreshStyle2(context: Context, appWidgetId: Int) {
        renderTextWithLabel(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 2)
    }

    /**
     * Besides drawing, this style registers the ChargeStateRepository listeners inside
     * renderChargingLabel.
     */
    fun refreshStyle3(context: Context, appWidgetId: Int) {
        renderChargingLabel(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 3)
    }

    fun refreshStyle4(context: Context, appWidgetId: Int) {
        renderGaugeStyleOne(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 4)
    }

    fun refreshStyle5(context: Context, appWidgetId: Int) {
        renderGaugeStyleTwo(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 5)
    }

    fun refreshStyle6(context: Context, appWidgetId: Int) {
        renderProgressBar(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 6)
    }

    fun refreshStyle7(context: Context, appWidgetId: Int) {
        renderGaugeStyleThree(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 7)
    }

    fun refreshStyle8(context: Context, appWidgetId: Int) {
        renderGaugeWithText(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 8)
    }

    fun refreshStyle9(context: Context, appWidgetId: Int) {
        renderGaugeStyleFour(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 9)
    }

    fun refreshStyle10(context: Context, appWidgetId: Int) {
        renderBatteryIconGauge(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 10)
    }

    fun refreshStyle11(context: Context, appWidgetId: Int) {
        renderProgressWithText(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 11)
    }

    fun refreshStyle12(context: Context, appWidgetId: Int) {
        renderGaugeAndText(context, appWidgetId)
        saveWidgetStyle(appWidgetId, 12)
    }

    // 按样式编号刷新小组件，不保存样式；-1 时使用默认布局
    fun dispatchUpdate(context: Context, appWidgetId: Int, type: Int) {
        // Unlike dispatchStyleUpdate, this stores nothing. Type -1 (no style saved) draws the
        // default layout, and any other unmatched value is ignored.
        when (type) {
            -1 -> updateWidgetWithDefaultLayout(context, appWidgetId)
            // The mapping from number to renderer is the same as in dispatchStyleUpdate, so a
            // saved style redraws with the same look.
            0 -> renderTextStyle0(context, appWidgetId)
            1 -> renderTextStyle1(context, appWidgetId)
            2 -> renderTextWithLabel(context, appWidgetId)
            3 -> renderChargingLabel(context, appWidgetId)
            4 -> renderGaugeStyleOne(context, appWidgetId)
            5 -> renderGaugeStyleTwo(context, appWidgetId)
            6 -> renderProgressBar(context, appWidgetId)
            7 -> renderGaugeStyleThree(context, appWidgetId)
            8 -> renderGaugeWithText(context, appWidgetId)
            9 -> renderGaugeStyleFour(context, appWidgetId)
            10 -> renderBatteryIconGauge(context, appWidgetId)
            11 -> renderProgressWithText(context, appWidgetId)
            12 -> renderGaugeAndText(context, appWidgetId)
        }
    }
}

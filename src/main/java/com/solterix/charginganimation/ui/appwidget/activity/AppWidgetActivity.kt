/*
 * Renders a set of battery widget previews at the current battery level and lets the user pick one
 * for a home-screen widget. The widget id comes from the launch intent in init, and initListener
 * reads it to decide which taps are wired. With a valid id, tapping a preview captures it as a
 * bitmap and passes it with a type number to AppWidgetPreviewActivity; without one, the widget
 * area opens the helper screen. A shared ViewModel re-renders every preview on battery changes.
 * Its finish event ends the activity with RESULT_OK and the widget id.
 */
package com.solterix.charginganimation.ui.appwidget.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.ActivityAppwidgetBinding
import com.solterix.charginganimation.ui.helper.activity.AppWidgetHelperActivity
import com.solterix.charginganimation.ui.main.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ActivityUtils
import unnamed.ActivityViewBindingDelegate
import unnamed.BatteryInfoProvider
import unnamed.BitmapHelper
import unnamed.ChargeProgressDrawer
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.ProgressImageBuilder
import unnamed.RingDrawableBuilder
import unnamed.ViewUtils

/**
 * Keeps appWidgetId as its only mutable state, set once in init and read by the click listeners
 * and both result paths.
 */
@SuppressLint("SetTextI18n")
class AppWidgetActivity : BaseActivity() {

    /**
     * Views are reached through this delegate, including the nested bindings mAppWidgetSmall2 and
     * mAppWidgetSmall7, whose click targets are their root views.
     */
    private val binding: ActivityAppwidgetBinding by ActivityViewBindingDelegate(ActivityAppwidgetBinding::class.java, this)

    /**
     * Starts at 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, so a launch without extras
     * leaves it invalid.
     */
    private var appWidgetId: Int = 0

    /**
     * Read lazily from the "appwidgetIdCustom" extra; -1 means the extra was absent.
     */
    private val appWidgetType: Int by lazy { intent.getIntExtra("appwidgetIdCustom", -1) }

    override fun init(savedInstanceState: Bundle?) {
        // EXTRA_APPWIDGET_ID is the standard key a widget host sets when it launches a
        // configuration activity.
        intent.extras?.let {
            appWidgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }
        // Falls back to the custom extra only when the standard one is missing or invalid.
        // Example: no EXTRA_APPWIDGET_ID and appwidgetIdCustom=7 gives appWidgetId 7; if both are
        // absent it stays 0.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID && appWidgetType != -1) appWidgetId = appWidgetType

        Logger.log("appWidgetId--> $appWidgetId")

        //开启服务
        App.getInstance().startMyService()

        // Runs after appWidgetId is resolved, and initListener below depends on that value to pick
        // its branch.
        initView()

        initListener()
    }

    private fun initView() {
        ViewUtils.setupRefreshLayout(binding.mRefreshLayout)
        // Draws the first frame from a direct battery read; later frames come from the
        // updateBatteryLevel observer.
        initWithBatteryLevel(BatteryInfoProvider.getBatteryLevel(this))
    }

    private fun initListener() {
        with(binding) {
            // Opens MainActivity with NEW_TASK and CLEAR_TOP but does not finish this activity.
            mCloseIv.setOnClickListener {
                Intent(this@AppWidgetActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.let { this@AppWidgetActivity.startActivity(it) }
            }

            // Opens the helper screen for a result with request code 0.
            mHelperIv.setOnClickListener {
                Intent(this@AppWidgetActivity, AppWidgetHelperActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.let { startActivityForResult(it, 0) }
            }

            // With no usable widget id, only the whole widget area is clickable and the individual
            // previews get no listeners.
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID || appWidgetId == -1) {
                mAppWidgetLl.setOnClickListener {
                    // Repeats the outer test; appWidgetId is assigned only in init, so it still
                    // holds whenever this listener exists.
                    if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID || appWidgetId == -1) {
                        Intent(this@AppWidgetActivity, AppWidgetHelperActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }.let { startActivityForResult(it, 0) }
                    }
                }
            } else {
                // Each preview is captured from its on-screen view, serialized to bytes and sent
                // with the same title string and the widget id. The type number distinguishes the
                // previews: circle 4, Small1 5, Small2 6, Small3 7, Small4 8, Small5 9, Small6 10,
                // Small7 11.
                mAppWidgetCircle.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 4,
                        appWidgetId = appWidgetId
                    )
                }
                mAppWidgetSmall1.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 5,
                        appWidgetId = appWidgetId
                    )
                }
                mAppWidgetSmall2.root.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 6,
                        appWidgetId = appWidgetId
                    )
                }
                mAppWidgetSmall3.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 7,
                        appWidgetId = appWidgetId
                    )
                }
                mAppWidgetSmall4.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 8,
                        appWidgetId = appWidgetId
                    )
                }
                mAppWidgetSmall5.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 9,
                        appWidgetId = appWidgetId
                    )
                }
                mAppWidgetSmall6.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 10,
                        appWidgetId = appWidgetId
                    )
                }
                mAppWidgetSmall7.root.setOnClickListener {
                    val bitmap = BitmapHelper.captureCustomView(it)
                    AppWidgetPreviewActivity.start(
                        this@AppWidgetActivity,
                        BitmapHelper.convertToByteArray(bitmap),
                        getString(R.string.app_widget_content_battery_level),
                        appWidgetType = 11,
                        appWidgetId = appWidgetId
                    )
                }
            }
        }
    }

    /**
     * Redraws all eight previews from one level, both on first display and on each battery update.
     * Each helper is independent, so the call order does not matter, and every builder uses max
     * 100, so level is treated as a percentage.
     */
    private fun initWithBatteryLevel(level: Int) {
        initAppwidgetSmall5(level)
        initAppwidgetCircle(level)
        initAppwidgetSmall6(level)
        initAppwidgetSmall7(level)
        initAppwidgetSmall1(level)
        initAppwidgetSmall2(level)
        initAppwidgetSmall3(level)
        initAppwidgetSmall4(level)
    }

    /**
     * Builds a square bitmap 58 dp on a side showing a progress ring around an icon, and sets it
     * as the preview image.
     */
    private fun initAppwidgetSmall1(level: Int) {
        val height = DensityUtils.dp(58f)
        val circleBuilder = ProgressImageBuilder()
        circleBuilder.setMax(100)
        circleBuilder.setIcon(ContextCompat.getDrawable(this, R.drawable.vd_appwidget_small_bg2))
        circleBuilder.setProgressColor(ContextCompat.getColor(this, R.color.colorPrimary))
        circleBuilder.setTrackColor(ContextCompat.getColor(this, R.color.color60565272))
        circleBuilder.setBounds(0, 0, height, height)
        circleBuilder.setProgress(level)
        binding.mAppWidgetSmall1.setImageBitmap(circleBuilder.build())
    }

    private fun initAppwidgetSmall2(level: Int) {
        // This preview is a layout with a real ProgressBar, so it updates in place instead of
        // being rebuilt as a bitmap.
        binding.mAppWidgetSmall2.mProgressBar.progress = level
    }

    /**
     * Same shape as Small1, using a different icon and colours.
     */
    private fun initAppwidgetSmall3(level: Int) {
        val newBitmapHeight = DensityUtils.dp(58f)
        val ringDrawableBuilder = ProgressImageBuilder()
        ringDrawableBuilder.setMax(100)
        ringDrawableBuilder.setIcon(ContextCompat.getDrawable(this, R.drawable.vd_appwidget_small_bg1))
        ringDrawableBuilder.setProgressColor(ContextCompat.getColor(this, R.color.color20E8FF))
        ringDrawableBuilder.setTrackColor(ContextCompat.getColor(this, R.color.colorPrimary))
        ringDrawableBuilder.setBounds(0, 0, newBitmapHeight, newBitmapHeight)
        ringDrawableBuilder.setProgress(level)
        binding.mAppWidgetSmall3.setImageBitmap(ringDrawableBuilder.build())
    }

    /**
     * Shows text instead of an icon; at level 42 the centre text reads "42%".
     */
    private fun initAppwidgetSmall4(level: Int) {
        val newBitmapHeight = DensityUtils.dp(58f)
        val circleDrawer = ProgressImageBuilder()
        circleDrawer.setMax(100)
        circleDrawer.setShowText(true)
        circleDrawer.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        circleDrawer.setTextSize(36f)
        circleDrawer.setProgressColor(ContextCompat.getColor(this, R.color.color20E8FF))
        circleDrawer.setTrackColor(ContextCompat.getColor(this, R.color.colorPrimary))
        circleDrawer.setBounds(0, 0, newBitmapHeight, newBitmapHeight)
        circleDrawer.setProgress(level)
        circleDrawer.setText("${level}%")
        binding.mAppWidgetSmall4.setImageBitmap(circleDrawer.build())
    }

    /**
     * Shows the level without a percent sign, so 42 gives "42"; the track colour comes from a raw
     * resource id.
     */
    private fun initAppwidgetSmall5(level: Int) {
        val newBitmapHeight = DensityUtils.dp(58f)
        val chargeProgressDrawer = ProgressImageBuilder()
        chargeProgressDrawer.setMax(100)
        chargeProgressDrawer.setIcon(ContextCompat.getDrawable(this, R.drawable.vd_appwidget_small_thunder))
        chargeProgressDrawer.setProgressColor(ContextCompat.getColor(this, R.color.colorPurple))
        chargeProgressDrawer.setTrackColor(ContextCompat.getColor(this, 2131099709))
        chargeProgressDrawer.setBounds(0, 0, newBitmapHeight, newBitmapHeight)
        chargeProgressDrawer.setProgress(level)
        chargeProgressDrawer.setText("$level")
        binding.mAppWidgetSmall5.setImageBitmap(chargeProgressDrawer.build())
    }

    /**
     * Draws an open arc spanning 250 degrees with a 6 dp stroke, a 21 dp battery icon chosen by
     * level, and "level%" text.
     */
    private fun initAppwidgetSmall6(level: Int) {
        val newBitmapHeight = DensityUtils.dp(58f)
        val chargeProgressDrawer = ChargeProgressDrawer()
        chargeProgressDrawer.max = 100
        chargeProgressDrawer.strokeWidth = DensityUtils.dpToPxF(6f)
        chargeProgressDrawer.showText = true
        chargeProgressDrawer.textSize = 38f
        chargeProgressDrawer.textColor = ContextCompat.getColor(this, R.color.colorDarkGrey)
        chargeProgressDrawer.arcAngle = 250f
        chargeProgressDrawer.progressColor = ContextCompat.getColor(this, R.color.colorPurple)
        chargeProgressDrawer.trackColor = ContextCompat.getColor(this, 2131099709)
        chargeProgressDrawer.setBounds(0, 0, newBitmapHeight, newBitmapHeight)


        // Picks an icon by the first matching bound: 0–5 gives level_1, 6–15 level_2, 16–46
        // level_3, 47–69 level_4, 70–94 level_5, and 95 or above level_6. Note that 46 and 47 fall
        // on different icons, as do 69 and 70.
        when {
            level <= 5 -> chargeProgressDrawer.setIcon(
                ContextCompat.getDrawable(this, R.drawable.vd_rings_battery_level_1),
                DensityUtils.dp(21f)
            )
            level <= 15 -> chargeProgressDrawer.setIcon(
                ContextCompat.getDrawable(this, R.drawable.vd_rings_battery_level_2),
                DensityUtils.dp(21f)
            )
            level <= 46 -> chargeProgressDrawer.setIcon(
                ContextCompat.getDrawable(this, R.drawable.vd_rings_battery_level_3),
                DensityUtils.dp(21f)
            )
            level < 70 -> chargeProgressDrawer.setIcon(
                ContextCompat.getDrawable(this, R.drawable.vd_rings_battery_level_4),
                DensityUtils.dp(21f)
            )
            level < 95 -> chargeProgressDrawer.setIcon(
                ContextCompat.getDrawable(this, R.drawable.vd_rings_battery_level_5),
                DensityUtils.dp(21f)
            )
            else -> chargeProgressDrawer.setIcon(
                ContextCompat.getDrawable(this, R.drawable.vd_rings_battery_level_6),
                DensityUtils.dp(21f)
            )
        }


        chargeProgressDrawer.setText("${level}%")
        // Progress is applied after the icon and text, right before the bitmap is built.
        chargeProgressDrawer.progress = level
        binding.mAppWidgetSmall6.setImageBitmap(chargeProgressDrawer.build())
    }

    /**
     * Like Small2, this is a live layout, so the bar and the "level%" label are updated directly.
     */
    private fun initAppwidgetSmall7(level: Int) {
        binding.mAppWidgetSmall7.apply {
            mProgressBar.progress = level
            mBatteryLevelTv.text = "$level%"
        }
    }

    /**
     * Uses RingDrawableBuilder instead of ProgressImageBuilder, with white text and no percent
     * sign; both colours come from raw resource ids.
     */
    private fun initAppwidgetCircle(level: Int) {
        val newBitmapHeight = DensityUtils.dp(58f)
        val circleDrawableBuilder = RingDrawableBuilder()
        circleDrawableBuilder.setMax(100)
        circleDrawableBuilder.setTextColor(ContextCompat.getColor(this, R.color.white))
        circleDrawableBuilder.setTextSize(38f)
        circleDrawableBuilder.setProgressColor(ContextCompat.getColor(this, 2131099702))
        circleDrawableBuilder.setTrackColor(ContextCompat.getColor(this, 2131099709))
        circleDrawableBuilder.setBounds(0, 0, newBitmapHeight, newBitmapHeight)
        circleDrawableBuilder.setProgress(level)
        circleDrawableBuilder.setText("$level")
        binding.mAppWidgetCircle.setImageBitmap(circleDrawableBuilder.build())
    }


    override fun initStatusBar() {
        ActivityUtils.setStatusBar(this)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentTime(long: Long): String = SimpleDateFormat("HH:mm").format(Date(long))

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDate(long: Long): String = SimpleDateFormat("yyyy-MM-dd   E").format(Date(long))


    /**
     * Uses an application-scoped ViewModel, so events posted from other screens reach this
     * activity while it is observing.
     */
    override fun observe() {
        // 获取ApplicationScope级别的viewModel
        getApplicationScopeViewModel(ShareViewModel::class.java).apply {
            //更新电池电量
            updateBatteryLevel.observeInActivity(this@AppWidgetActivity) { level ->
                initWithBatteryLevel(level)
            }

            //关闭当前activity
            finishAppWidgetActivity.observeInActivity(this@AppWidgetActivity) {
                // Widget hosts expect the configuration activity to return the widget id with
                // RESULT_OK; any other result is treated as cancelling the widget.
                val intent = Intent()
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes only for request code 96 with result code 112; every other request or result is
        // ignored, and the activity stays open.
        if (requestCode == 96 && resultCode == 112) {
            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(Activity.RESULT_OK, resultValue)
            finish()
        }
    }
}

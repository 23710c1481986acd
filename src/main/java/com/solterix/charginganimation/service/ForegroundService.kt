/*
 * Runs a foreground service that keeps a custom battery notification current and starts or stops
 * the charging animation as the charger is plugged in or removed. onCreate builds the notification
 * layout and battery drawer, posts the foreground notification, and then subscribes to
 * BatteryMonitor. Each battery callback redraws the drawer bitmap and re-posts the notification
 * under id 1000. It also compares the charge state with the charging field, so the animation
 * starts only when charging begins. Taps on notification buttons come back into onStartCommand as
 * intents with the ACTION_NOTIFICATION action.
 */
package com.solterix.charginganimation.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.WindowManager
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.solterix.charginganimation.R
import com.solterix.charginganimation.broadcast.BatteryChangedReceiver
import com.solterix.charginganimation.charge.ChargeHelper
import com.solterix.charginganimation.ui.lockscreen.AnimationShowActivity
import com.solterix.charginganimation.ui.microtools.activity.CalculatorActivity
import com.solterix.charginganimation.ui.microtools.activity.MarqueeActivity
import com.solterix.charginganimation.ui.microtools.activity.ScanCodeActivity
import com.solterix.charginganimation.ui.splash.SplashActivity

import unnamed.ActivityTracker
import unnamed.AnimationController
import unnamed.BatteryInfoProvider
import unnamed.BatteryMonitor
import unnamed.ChargeAnimationController
import unnamed.ChargeProgressDrawer
import unnamed.DensityUtils
import unnamed.FlashController
import unnamed.LottieAnimationHelper
import unnamed.PrefStore

class ForegroundService : Service() {
    /**
     * All four nullable UI fields are filled in onCreate before the battery callbacks are
     * registered, so the callbacks normally find them set.
     */
    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var remoteViews: RemoteViews? = null
    private var chargeDrawer: ChargeProgressDrawer? = null
    /**
     * Last level drawn. It starts at 0, so the first report at any non-zero level always redraws
     * the notification, while a first report of 0 does not.
     */
    private var batteryLevel = 0
    /**
     * Set from BatteryMonitor's boolean callback. It decides whether a new charge shows the
     * floating window (true) or launches the full-screen animation page (false).
     */
    private var screenOn = true
    /**
     * Remembers the previous charge state so that only the change from not charging to charging
     * starts an animation, not every battery report during charging.
     */
    private var charging = false
    /**
     * Stays null for about one second after creation, because initWindowManager fills it only in a
     * delayed post.
     */
    private var windowManager: WindowManager? = null

    override fun onCreate() {
        super.onCreate()

        // This must run before startForegroundNotification, since the builder takes remoteViews as
        // its content view, and chargeDrawer must exist before any battery callback draws it.
        initRemoteViews()
        startForegroundNotification()
        initWindowManager()
        registerBatteryReceiver()
        // Registered last so the first callback finds the builder, the manager and the drawer
        // already set.
        startBatteryMonitoring()
    }

    // 启动电池监听
    private fun startBatteryMonitoring() {
        val monitor = BatteryMonitor

        monitor.setBatteryCallback { info ->
            val chargeState = BatteryInfoProvider.isCharging(info.status)

            // Only a change of level rebuilds the icon and bitmap. For example, several reports in
            // a row at 57 cause only one notify.
            if (batteryLevel != info.level) {
                batteryLevel = info.level
                // 按电量选择状态栏小图标
                val identifier = resources.getIdentifier(
                    "battery_level_" + info.level, "drawable", packageName
                )
                // An identifier of 0 comes back when no drawable with that name exists.
                notificationBuilder?.setSmallIcon(identifier)
                chargeDrawer?.progress = info.level
                remoteViews?.setImageViewBitmap(R.id.image4Battery, chargeDrawer?.createBitmap())
                remoteViews?.setTextViewText(R.id.tv_battery_percentage, info.level.toString() + "%")
                // Using the same id as startForeground replaces the foreground notification in
                // place instead of posting a second one.
                notificationManager?.notify(1000, notificationBuilder?.build())
            }

            if (chargeState) {
                // Acts only on the first report after charging starts. Later charging reports skip
                // the animation code until a non-charging report clears the flag.
                if (!charging) {
                    charging = true
                    if (screenOn) {
                        // When the onlyLockScreen option is on, an unlocked screen gets no
                        // animation at all.
                        if (!PrefStore.getConfig().onlyLockScreen) {
                            val manager = windowManager
                            // If charging starts within the first second, windowManager is still
                            // null and no floating animation is shown for this charge.
                            if (manager != null) {
                                ChargeHelper.showFloatWindowAnim(
                                    this@ForegroundService,
                                    manager, info.level
                                )
                            }
                        }
                    } else {
                        // This check stops a second copy of the animation page from opening when
                        // one is already in front.
                        if (ActivityTracker.Companion.getInstance()
                                .getCurrentActivity() !is AnimationShowActivity
                        ) {
                            val intent = Intent()
                            // The target is found by matching this data URI, not by naming a
                            // class. NEW_TASK is needed because the start comes from a service
                            // context.
                            intent.data = Uri.parse("guru://to/animshow")
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            // The starting level goes to the page as the "battery" extra.
                            intent.putExtra("battery", info.level)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                // This branch runs on every non-charging report, not only when charging stops, so
                // the hide calls below repeat while unplugged.
                charging = false
                val activity = ActivityTracker.Companion.getInstance().getCurrentActivity()
                if (activity != null && activity is AnimationShowActivity) {
                    activity.finish()
                    ActivityTracker.Companion.getInstance().removeActivity(activity)
                } else {
                    val currentLottie = PrefStore.getCurrentAnimation()
                    // Animations with contentType 3 are shown through AnimationController. All
                    // other animations, and the case where none is stored, go through
                    // ChargeAnimationController.
                    if (currentLottie != null && currentLottie.contentType == 3) {
                        AnimationController.hideWindow()
                    } else {
                        ChargeAnimationController.instance.hideWindow()
                    }
                }
            }
            // Runs on every report, so the icon inside the drawer follows the charge state even
            // when the level has not changed.
            updateBatteryIcon(chargeState, info.level)
        }

        monitor.setBooleanCallback { screenState ->
            screenOn = !screenState
        }

    }

    //初始化前台服务通知
    private fun startForegroundNotification() {
        val resultIntent = Intent(this, SplashActivity::class.java)
        // The PendingIntent opens SplashActivity. FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent with request code 0.
        resultIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(
            this, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a notification needs a channel. The app_name string serves as
            // both the builder's channel id and the id of the channel created below.
            notificationBuilder = NotificationCompat.Builder(
                this, getString(R.string.app_name)
            ).setChannelId(getString(R.string.app_name))
                .setContentTitle(getString(R.string.des_notification))
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setSmallIcon(R.drawable.battery_level_100)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)

            val channel = NotificationChannel(
                getString(R.string.app_name),
                getString(R.string.des_notification),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setSound(null, null)
            notificationManager?.createNotificationChannel(channel)
            var notification = notificationBuilder?.build()
            notification?.flags =
                Notification.FLAG_ONGOING_EVENT or Notification.FLAG_FOREGROUND_SERVICE
        } else {
            notificationBuilder = NotificationCompat.Builder(
                this, getString(R.string.app_name)
            ).setContentTitle(getString(R.string.des_notification)).setContent(remoteViews)
                .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false).setOngoing(true).setSmallIcon(R.drawable.battery_level_100)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            var notification = notificationBuilder?.build()
            notification?.flags =
                Notification.FLAG_ONGOING_EVENT or Notification.FLAG_FOREGROUND_SERVICE
        }
        // This builds a new Notification from the builder, and its id 1000 matches the notify
        // calls that update it later.
        startForeground(1000, notificationBuilder?.build())

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only intents carrying ACTION_NOTIFICATION, sent by the notification buttons, are
        // handled. Other start intents, and a null intent on a sticky restart, fall through
        // unchanged.
        if (intent != null && "ACTION_NOTIFICATION" == intent.action) {
            val actionValue = intent.getStringExtra("BUTTON_INDEX")
            when (actionValue) {
                "BUTTON_FLASH" -> FlashController.toggle(this)
                "CLEAR_CACHE" -> LottieAnimationHelper.clearLottieCache()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // then redelivered as null.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The service starts itself again as it is destroyed. On O and later this has to go
            // through startForegroundService.
            startForegroundService(Intent(this, ForegroundService::class.java))
        } else {
            startService(Intent(this, ForegroundService::class.java))
        }
    }

    private fun initRemoteViews() {
        // 获取布局文件并赋值
        remoteViews = RemoteViews(packageName, R.layout.layout_notification)

        // The flashlight button targets this same service. onStartCommand reads the BUTTON_INDEX
        // extra to call FlashController.toggle.
        val flashIntent = Intent(this, ForegroundService::class.java)
        flashIntent.setAction("ACTION_NOTIFICATION")
        flashIntent.putExtra("BUTTON_INDEX", "BUTTON_FLASH")
        val flashPendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) PendingIntent.getForegroundService(
                this,
                1,
                flashIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            ) else PendingIntent.getService(
                this, 1, flashIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        remoteViews?.setOnClickPendingIntent(R.id.bt_flashlight, flashPendingIntent)

        // Request codes 1 to 4 are all different, so each button keeps its own PendingIntent.
        val activityScanCode =
            PendingIntent.getActivity(this, 2, Intent(
                this, ScanCodeActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP },
                PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews?.setOnClickPendingIntent(R.id.bt_scan_qr_code, activityScanCode)

        val activityMarquee =
            PendingIntent.getActivity(this@ForegroundService, 3, Intent(
                this, MarqueeActivity::class.java
            ), PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews?.setOnClickPendingIntent(R.id.bt_horizontal_screen, activityMarquee)

        val activityCalculator = PendingIntent.getActivity(
            this@ForegroundService, 4, Intent(
                this, CalculatorActivity::class.java
            ), PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews?.setOnClickPendingIntent(R.id.bt_calculator, activityCalculator)
        //绘制电池图标
        chargeDrawer = ChargeProgressDrawer().apply {
            maxProgress = 100
            strokeWidth =
                DensityUtils.dp2pxFloat(6f)
            isAnimated = false
            duration = 250f
            progressColor = ContextCompat.getColor(
                this@ForegroundService, R.color.full
            )
            backgroundColor = ContextCompat.getColor(
                this@ForegroundService, R.color.empty
            )
            // The bounds fix the size of the bitmap that createBitmap draws, 45dp square.
            setBounds(0, 0, DensityUtils.dp2px(45f), DensityUtils.dp2px(45f))
        }
    }


    private fun initWindowManager() {
        if (windowManager == null) {
            // Delayed by 1000 ms on the main looper. Code that reads windowManager before then
            // sees null.
            Handler(Looper.getMainLooper()).postDelayed({
                windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            }, 1000)

        }
    }

    private fun registerBatteryReceiver() {
        // The filter also covers screen-off and user-present, so the receiver sees screen changes
        // as well as battery changes.
        val batteryFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        // The receiver is registered at runtime. A manifest receiver does not get
        // ACTION_BATTERY_CHANGED.
        registerReceiver(BatteryChangedReceiver(), batteryFilter)
    }

    /**
     * The parameters shadow the fields of the same names. Only the values passed in are used here.
     */
    private fun updateBatteryIcon(charging: Boolean, batteryLevel: Int) {
        if (charging) {
            chargeDrawer?.setIconDrawable(
                ContextCompat.getDrawable(
                    this@ForegroundService,
                    R.drawable.charging
                ), DensityUtils.dp2px(7f)
            )
        } else {
            // Thresholds when not charging: up to 5 gives empty, 6 to 15 low, 16 to 46 more_10, 47
            // to 69 more_50, 70 to 94 more_90, and 95 to 100 full. For example, 46 shows more_10
            // and 47 shows more_50.
            if (batteryLevel <= 5) {
                chargeDrawer?.setIconDrawable(
                    ContextCompat.getDrawable
                        (this@ForegroundService, R.drawable.empty), DensityUtils.dp2px(2f)
                )
            } else if (batteryLevel <= 15) {
                chargeDrawer?.setIconDrawable(
                    ContextCompat.getDrawable
                        (this@ForegroundService, R.drawable.low), DensityUtils.dp2px(2f)
                )
            } else if (batteryLevel <= 46) {
                chargeDrawer?.setIconDrawable(
                    ContextCompat.getDrawable
                        (this@ForegroundService, R.drawable.more_10), DensityUtils.dp2px(2f)
                )
            } else if (batteryLevel < 70) {
                chargeDrawer?.setIconDrawable(
                    ContextCompat.getDrawable
                        (this@ForegroundService, R.drawable.more_50), DensityUtils.dp2px(2f)
                )
            } else if (batteryLevel < 95) {
                chargeDrawer?.setIconDrawable(
                    ContextCompat.getDrawable
                        (this@ForegroundService, R.drawable.more_90), DensityUtils.dp2px(2f)
                )
            } else {
                chargeDrawer?.setIconDrawable(
                    ContextCompat.getDrawable
                        (this@ForegroundService, R.drawable.full), DensityUtils.dp2px(2f)
                )
            }
        }
        // Re-posting is needed because changes to RemoteViews show only after notify sends the
        // notification again.
        remoteViews?.setImageViewBitmap(R.id.image4Battery, chargeDrawer?.createBitmap())
        remoteViews?.setTextViewText(R.id.tv_battery_percentage, batteryLevel.toString() + "%")
        notificationManager?.notify(1000, notificationBuilder?.build())
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

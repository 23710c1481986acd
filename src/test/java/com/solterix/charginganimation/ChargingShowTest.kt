/*
 * Robolectric tests of the charging show: a ForegroundService is created, battery and screen
 * broadcasts are sent, and idle() advances the main looper in 100 ms steps so delayed posts fire.
 * The before-hook clears ActivityTracker and stores the default Lottie animation with an endless
 * duration, so each test starts from the same applied animation. Tests check the started
 * lock-screen intent and activity, the overlay views held by the shadow window manager, the toast
 * and the notification icon.
 */
package com.solterix.charginganimation

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.solterix.charginganimation.base.bean.animation.AnimationConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.service.ForegroundService
import com.solterix.charginganimation.ui.lockscreen.AnimationShowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.ActivityTracker
import unnamed.AnimationController
import unnamed.ChargeAnimationController
import unnamed.PrefStore
import java.time.Duration

/** The charging show: the foreground service, the lock-screen show, the overlay, the level. */
@RunWith(RobolectricTestRunner::class)
class ChargingShowTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun applyDefaultAnimation() {
        // activities of earlier tests stay in the app's static tracker; the service asks it what is in front
        while (true) ActivityTracker.instance.getCurrentActivity()?.let { ActivityTracker.instance.removeActivity(it) } ?: break
        // Address and id match AnimationShowActivity's default, so it loads from the asset without
        // a download.
        PrefStore.setCurrentAnimation(AnimationInfoBean(DEFAULT_ADDRESS, "defaultAnimation_1", "Default", contentType = 3))
        // plays until closed, so no auto-hide timer fires while the looper runs
        PrefStore.setAnimationConfig(AnimationConfigBean(duration = -1L))
    }

    @Test
    fun chargingWithScreenOffShowsAnimationOverLockScreenUntilUnplugged() {
        Robolectric.buildService(ForegroundService::class.java).create()
        // Screen off first, so charging leads to the lock-screen activity rather than the overlay.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_CHARGING))
        idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("guru://to/animshow"), started.data)
        assertEquals(40, started.getIntExtra("battery", 0))
        // The implicit guru intent must resolve through the manifest to AnimationShowActivity.
        assertEquals(AnimationShowActivity::class.java.name, app.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
        // Built with the started intent, so init reads the level 40.
        val show = Robolectric.buildActivity(AnimationShowActivity::class.java, started).setup().get()
        idle()
        assertNotNull(show.findViewById<View>(R.id.mLottieViewMain))
        assertFalse(show.isFinishing)

        // Same level with a discharging status stands for unplugging.
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING))
        idle()
        assertTrue(show.isFinishing)
    }

    @Test
    fun forbiddenChargingAnimationShowsNothing() {
        // Replaces the before-hook config; init finishes before any layout is set.
        PrefStore.setAnimationConfig(AnimationConfigBean(isForbid = true))
        val show = Robolectric.buildActivity(AnimationShowActivity::class.java, showIntent()).setup().get()

        assertTrue(show.isFinishing)
        // Null because no content view was set.
        assertNull(show.findViewById<View>(R.id.mLottieViewMain))
    }

    @Test
    fun chargingWithScreenOnWithoutOverlayPermissionAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false)
        Robolectric.buildService(ForegroundService::class.java).create()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the service takes its window manager after 1 s
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_CHARGING))
        idle()

        // Exact text; changing that string breaks the test.
        assertEquals("Please allow the app to display over other apps", ShadowToast.getTextOfLatestToast())
        assertTrue(overlays().isEmpty())
        // Nor is the lock-screen activity started as a fallback.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun overlayShowsAppliedAnimationAndUnplugRemovesIt() {
        Robolectric.buildService(ForegroundService::class.java).create()
        val wm = app.getSystemService(WindowManager::class.java)
        // Attached directly with level 40, without a charging broadcast.
        AnimationController.attachToWindow(wm, 40).showWindow()
        idle()
        val lottie = overlays().single()
        assertTrue(lottie.isAttachedToWindow)
        assertNotNull(lottie.findViewById<View>(R.id.mLottieViewMain))
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING))
        idle()
        assertTrue(overlays().isEmpty())
        assertFalse(lottie.isAttachedToWindow)

        // an image animation goes through the other controller and shows the level itself
        PrefStore.setCurrentAnimation(AnimationInfoBean(address = "/sdcard/p.jpg", previewImg = "/sdcard/p.jpg", animType = 1))
        // The same level and window manager, through the other controller.
        ChargeAnimationController.instance.start(wm, 40).showWindow()
        idle()
        val image = overlays().single()
        assertEquals(View.VISIBLE, image.findViewById<View>(R.id.mAnimWallpaper).visibility)
        // The web view stays hidden for an image.
        assertEquals(View.GONE, image.findViewById<View>(R.id.mWebView).visibility)
        assertEquals("40%", image.findViewById<TextView>(R.id.mLocalChargeTv).text.toString())
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING))
        idle()
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun theSmallNumberStartsOverOnceItHasRunBelowAFullCharge() {
        Robolectric.buildService(ForegroundService::class.java).create()
        AnimationController.attachToWindow(app.getSystemService(WindowManager::class.java), 40).showWindow()
        val small = overlays().single().findViewById<LottieAnimationView>(R.id.mLottieViewNum2)
        val seen = mutableListOf<Float>()
        small.addAnimatorUpdateListener { seen += small.progress }

        // Each poll runs idle() first, so the looper advances between checks.
        waitUntil("the small number runs through") { idle(); seen.any { it > 0.98f } }
        waitUntil("the small number starts over") { idle(); seen.dropWhile { it <= 0.98f }.any { it < 0.5f } }
        // Removes the overlay at the end of the test.
        AnimationController.hideWindow()
    }

    @Test
    fun batteryLevelBecomesTheNotificationIcon() {
        Robolectric.buildService(ForegroundService::class.java).create()
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_CHARGING))
        idle()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        // Level 40 maps to the battery_level_40 drawable.
        assertEquals(R.drawable.battery_level_40, notifications.single().smallIcon.resId)
    }

    /**
     * Scale 100 makes the level a percent; the status tells charging from unplugged.
     */
    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    /**
     * Same URI and extra as the service's start request, without starting the service.
     */
    private fun showIntent() = Intent(Intent.ACTION_VIEW, Uri.parse("guru://to/animshow")).putExtra("battery", 40)

    /**
     * Views added through the window manager, as the shadow holds them.
     */
    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /**
     * Five steps of 100 ms: half a second of looper time per call.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private companion object {
        /**
         * Must equal the activity's private default address.
         */
        const val DEFAULT_ADDRESS = "android_asset/defaultAnimation.html"
    }
}

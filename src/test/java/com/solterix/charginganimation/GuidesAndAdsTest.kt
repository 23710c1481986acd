/*
 * Covers the helper screens, the update dialog, the launch entry point and banner ads, each built
 * with Robolectric against the backend that BackendRule provides. Tests change device state
 * through Robolectric shadows and qualifiers, such as the overlay grant, the manufacturer and the
 * locale. Results are read from the started intents, dialogs, popups and the backend's recorded
 * stats events. The ad tests first sign in through MainRepository, then compare the request
 * counters of both ad SDKs before and after a screen is built.
 */
package com.solterix.charginganimation

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.ixrivia.glstatisticslib.LaunchActivity
import com.qlsmobile.chargingshow.ui.update.UpdateDialog
import com.solterix.charginganimation.ui.appwidget.activity.AppWidgetPreviewActivity
import com.solterix.charginganimation.ui.helper.activity.AppWidgetHelperActivity
import com.solterix.charginganimation.ui.helper.activity.LockScreenHelperActivity
import com.solterix.charginganimation.ui.helper.activity.PermissionHelperActivity
import com.solterix.charginganimation.ui.main.activity.MainActivity
import com.solterix.charginganimation.ui.splash.SplashActivity
import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import kotlinx.coroutines.MainScope
import unnamed.HelpBubble
import unnamed.IntentExtras
import unnamed.MainRepository
import unnamed.PrefStore
import unnamed.SourceRecorder

/** The permission and widget guides, ads, the update dialog, stats. */
@RunWith(RobolectricTestRunner::class)
class GuidesAndAdsTest {
    /**
     * Each test gets the backend through backend.stub. The update offer is set there, and the
     * stats events are read back from it.
     */
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun overlaySwitchOffOpensTheOverlaySettingsAndStockRomHidesTheWhitelist() {
        // With no overlay grant and the default manufacturer, the switch is off and the whitelist
        // section is gone.
        val screen = Robolectric.buildActivity(PermissionHelperActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mWhiteListLl).visibility)
        val overlay = screen.findViewById<SwitchButton>(R.id.mFloatWindowSb)
        assertFalse(overlay.isChecked)

        overlay.performClick()
        idle()
        // The switch asks for the grant through startActivityForResult, aimed at this package's
        // overlay settings page.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.action)
        assertEquals("package:${app.packageName}", request.dataString)
    }

    @Test
    fun grantedOverlayShowsOnAndMakerRomShowsTheWhitelistAndHelpTips() {
        // Grants the overlay permission and sets a maker name before buildActivity, so the screen
        // sees both when it is created.
        ShadowSettings.setCanDrawOverlays(true)
        ShadowBuild.setManufacturer("Xiaomi")
        val screen = Robolectric.buildActivity(PermissionHelperActivity::class.java).setup().get()
        idle()
        assertTrue(screen.findViewById<SwitchButton>(R.id.mFloatWindowSb).isChecked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.mWhiteListLl).visibility)

        // mNoticeHelper shows a HelpBubble popup, which is read back as the application's latest
        // popup window.
        screen.findViewById<View>(R.id.mNoticeHelper).performClick()
        idle()
        val tip = shadowOf(app).latestPopupWindow
        assertTrue(tip is HelpBubble && tip.isShowing)
    }

    @Test
    fun lockScreenGuideOpensThePermissionGuide() {
        val screen = Robolectric.buildActivity(LockScreenHelperActivity::class.java).setup().get()
        // The click shows the dialog at once, and no looper idle runs before the check.
        screen.findViewById<View>(R.id.mActionTv).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun widgetGuidePlaysTheAnimationsOfTheDeviceLanguage() {
        val screen = Robolectric.buildActivity(AppWidgetHelperActivity::class.java).setup().get()
        idle()
        // findAll searches the banner depth first, so first() is the earliest LottieAnimationView
        // in layout order. Its image folder is the one chosen under zh-rCN.
        val page = screen.findViewById<View>(R.id.mBannerView).findAll(LottieAnimationView::class.java).first()
        assertEquals("appwidgethelper1/simple/images", page.imageAssetsFolder)
    }

    @Test
    fun forcedUpdateFromTheDeviceLoginShowsTheDialogWithoutAWayOut() {
        // Offers a forced update (second argument true) before MainActivity is built.
        backend.stub.offerUpdate("https://example.com/app.apk", true)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        var dialog: UpdateDialog? = null
        // Polls up to 100 rounds, each doing one settle step and one lookup, until a fragment
        // tagged "dialog" is an UpdateDialog. Rounds after that do nothing.
        repeat(100) {
            if (dialog == null) {
                settle(1)
                dialog = main.supportFragmentManager.findFragmentByTag("dialog") as? UpdateDialog
            }
        }
        idle()
        val shown = dialog!!
        assertTrue(shown.dialog!!.isShowing)
        // A forced dialog cannot be cancelled, hides the mUpdateLl actions and shows
        // mForceActionFl instead.
        assertFalse(shown.isCancelable)
        assertEquals(View.GONE, shown.requireView().findViewById<View>(R.id.mUpdateLl).visibility)
        assertEquals(View.VISIBLE, shown.requireView().findViewById<View>(R.id.mForceActionFl).visibility)

        // a rotation recreates the dialog, which stays a forced one
        screen.recreate()
        idle()
        val recreated = screen.get().supportFragmentManager.findFragmentByTag("dialog") as UpdateDialog
        assertFalse(recreated.isCancelable)
        assertEquals(View.VISIBLE, recreated.requireView().findViewById<View>(R.id.mForceActionFl).visibility)
    }

    @Test
    fun launchActivityRecordsItsSourceOpensTheAppAndReportsStats() {
        // KEY1 arrives as the app-key extra. The activity records it in SourceRecorder, starts
        // SplashActivity and finishes.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java,
            Intent().putExtra(IntentExtras.EXTRA_APP_KEY, "KEY1")).setup()
        assertEquals("KEY1", SourceRecorder.loadAppKey())
        assertEquals(SplashActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component?.className)
        assertTrue(launch.get().isFinishing)

        // Stats are checked after destroy. The loop polls up to 100 settle rounds until the
        // backend holds any event.
        launch.pause().stop().destroy()
        repeat(100) { if (backend.stub.statsEvents().isEmpty()) settle(1) }
        assertTrue(backend.stub.statsEvents().isNotEmpty())
    }

    @Test
    fun guestBannerGetsNoFillFromBothNetworksAndTheScreenShowsNoAd() {
        signIn()
        // The request counters only grow, so each check compares against the value read before the
        // screen is built.
        val admob = AdRequest.requestsSent()
        val facebook = AudienceNetworkAds.requestsSent()
        val screen = Robolectric.buildActivity(AppWidgetPreviewActivity::class.java).setup().get()
        idle()
        assertTrue(AdRequest.requestsSent() > admob)
        assertTrue(AudienceNetworkAds.requestsSent() > facebook)
        // Both networks were asked, but the banner container got no child, and the screen stays
        // open.
        assertEquals(0, screen.findViewById<FrameLayout>(R.id.mBannerView).childCount)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun vipUserIsAskedForNoAds() {
        signIn()
        PrefStore.setUserVip(true)
        // The try/finally clears the VIP flag whether or not the check passes.
        try {
            // The sum over both networks must be the same after building a screen for a VIP.
            val sent = AdRequest.requestsSent() + AudienceNetworkAds.requestsSent()
            Robolectric.buildActivity(AppWidgetPreviewActivity::class.java).setup()
            idle()
            assertEquals(sent, AdRequest.requestsSent() + AudienceNetworkAds.requestsSent())
        } finally {
            PrefStore.setUserVip(false)
        }
    }

    /** The device login of a new user (a guest): the stand-in's reply ends review mode, so ads are due. */
    private fun signIn() {
        val done = MutableLiveData<Unit>()
        // authDevice posts to done when the login completes. The other LiveData is not read here.
        MainRepository(MainScope(), MutableLiveData()).authDevice(1, done)
        assertNotNull(awaitValue(done))
        idle()
    }

    /**
     * Runs the main-looper tasks that are already due, without advancing the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects views of type in depth-first child order. A matching view is returned without
     * searching inside it.
     */
    private fun <T : View> View.findAll(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(type) }
        else -> emptyList()
    }
}

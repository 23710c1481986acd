/*
 * Checks the start path: SplashActivity hands on to MainActivity on the animation tab, and a
 * device sign-in against a closed port offers a retry that succeeds. It also checks that the
 * separate launcher entries for wallpapers and tools open their screens. Tests point the app at a
 * backend through BackendStub.BASE_URL_PROPERTY and count the user as signed in when PrefStore
 * holds a token that the stub credits with 10 coupons.
 */
package com.solterix.charginganimation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backendstub.BackendStub
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.ui.battery.BatteryAnimateFragment
import com.solterix.charginganimation.ui.main.activity.MainActivity
import com.solterix.charginganimation.ui.microtools.activity.MicroToolsActivity
import com.solterix.charginganimation.ui.microtools.activity.QRCodePosterActivity
import com.solterix.charginganimation.ui.splash.SplashActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperCollectActivity
import com.solterix.charginganimation.ui.wallpaper.fragment.WallpaperListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ConfirmDialog
import unnamed.PrefStore
import java.net.InetAddress
import java.net.ServerSocket

/** The start path: launcher → main screen signed in; a failed device sign-in offers a retry. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * Supplies backend.stub, whose baseUrl() and couponsOf() the tests use.
     */
    @get:Rule val backend = BackendRule()

    /** The splash screen hands on to MainActivity, which is started with the intent it was given. */
    private fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The splash finishes itself once it has handed on.
        assertTrue(splash.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun assertSignedIn() {
        val token = PrefStore.getUserToken()
        // Signed in means a non-empty stored token that the stub credits with 10 coupons; the !!
        // is reached only after the emptiness check passes.
        assertFalse(token.isNullOrEmpty())
        assertEquals(10, backend.stub.couponsOf(token!!))
    }

    @Test
    fun launcherReachesTheMainScreenOnTheAnimationTabSignedIn() {
        val main = startMain()
        // Gives the device sign-in and the first tab's loading time to finish.
        settle(30)
        val pager = main.findViewById<ViewPager2>(R.id.mViewPager2)
        assertEquals(0, pager.currentItem)
        // Exactly one BatteryAnimateFragment must be attached, resumed, shown and inside the
        // pager's view tree while the pager is on item 0.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BatteryAnimateFragment>().single()
        assertTrue(tab.isResumed && tab.requireView().isShown)
        assertTrue(generateSequence(tab.requireView().parent) { it.parent }.contains(pager))
        assertSignedIn()
    }

    @Test
    fun failedDeviceSignInOffersARetryThatSignsIn() {
        // Binds a free loopback port and closes it at once, leaving a port with nothing listening
        // so the sign-in cannot connect.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Set before startMain, so the first sign-in goes to the closed port.
        System.setProperty(BackendStub.BASE_URL_PROPERTY, "http://127.0.0.1:$closedPort")
        startMain()
        settle()
        // Takes the first ConfirmDialog that is still showing; first() throws if there is none.
        val retry = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().first(Dialog::isShowing)
        assertEquals(string(R.string.network_error_auth_device), retry.findViewById<TextView>(R.id.mSubTitleTv).text)

        // The property is pointed back at the stub before retry is pressed, so the second attempt
        // reaches a live backend.
        System.setProperty(BackendStub.BASE_URL_PROPERTY, backend.stub.baseUrl())
        retry.findViewById<TextView>(R.id.mSetBtn).performClick()
        settle()
        // Success closes the dialog and leaves the same signed-in state the launcher test checks.
        assertFalse(retry.isShowing)
        assertSignedIn()
    }

    /** The wallpapers and the micro tools are reached from launcher entries of their own; the splash stays the app's. */
    @Test
    fun wallpapersAndMicroToolsOpenFromTheirLauncherEntries() {
        val app = RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        // The package's launch intent still targets the splash, not either extra entry.
        assertEquals(SplashActivity::class.java.name, pm.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Maps each launcher activity's class name to its label; the two extra entries must be
        // labelled Wallpapers and Tools.
        val entries = pm.queryIntentActivities(launcher, 0).associate { it.activityInfo.name to it.loadLabel(pm).toString() }
        assertEquals("Wallpapers", entries[WallpaperActivity::class.java.name])
        assertEquals("Tools", entries[MicroToolsActivity::class.java.name])

        // Each entry is built with a MAIN/LAUNCHER intent that names it explicitly, the way a home
        // screen starts it, and is settled before use.
        fun open(type: Class<out Activity>) =
            Robolectric.buildActivity(type, Intent(launcher).setClassName(app, type.name)).setup().get().also { settle() }
        val wallpapers = open(WallpaperActivity::class.java)
        // One button from each entry shows the screen is live: collect opens the collection
        // screen, and the poster tile opens the poster screen.
        wallpapers.findViewById<View>(R.id.mCollectTv).performClick()
        assertEquals(WallpaperCollectActivity::class.java.name, shadowOf(wallpapers).nextStartedActivity.component!!.className)
        val tools = open(MicroToolsActivity::class.java)
        tools.findViewById<View>(R.id.mQRCodePosterLl).performClick()
        assertEquals(QRCodePosterActivity::class.java.name, shadowOf(tools).nextStartedActivity.component!!.className)
    }

    /** Opened before the app ever was, the Wallpapers entry signs the device in itself and then lists the wallpapers. */
    @Test
    fun wallpapersEntryOnAFreshInstallSignsInThenListsTheWallpapers() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // No splash or main screen runs first, so the wallpaper screen alone must sign the device
        // in.
        val wallpapers = Robolectric.buildActivity(WallpaperActivity::class.java, launcher.setClassName(app, WallpaperActivity::class.java.name)).setup().get()
        // Clicking child 2 of the tab layout selects the third page.
        wallpapers.findViewById<ViewGroup>(R.id.mDslTabLayout).getChildAt(2).performClick()
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so with ids equal to
        // positions "f2" is the page at position 2.
        waitUntil("the static page is created") { wallpapers.supportFragmentManager.findFragmentByTag("f2")?.view != null }
        val static = (wallpapers.supportFragmentManager.findFragmentByTag("f2") as WallpaperListFragment).mAdapter
        waitUntil("the static page is filled") { static.data.isNotEmpty() }
        // Only WallpaperInfo items are compared, so any other entries in the adapter data are
        // ignored; the four ids must arrive in this order.
        assertEquals(listOf("static-red", "static-teal", "static-indigo", "static-amber"), static.data.filterIsInstance<WallpaperInfo>().map { it.wallpaperId })
        assertSignedIn()
    }

    /**
     * Looks the string up in the current test's Application.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}

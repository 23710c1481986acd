/*
 * Runs the wallpaper screens against the backend of BackendRule: the list pages, the static, video
 * and panorama previews, setting, downloading and liking. Every test starts signed in, because
 * setUp logs in by device through ApiClient and stores the token and user id in PrefStore. Preview
 * screens are built straight from an intent that carries the wallpaper bean. Setting a wallpaper
 * is checked in two ways: the live wallpaper picker intent the screen starts, and the saved file
 * that PrefStore then points to. Results that arrive from the backend are awaited with waitUntil
 * checks.
 */
package com.solterix.charginganimation

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backendstub.BackendStub
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import com.solterix.charginganimation.base.param.RequestParam
import com.solterix.charginganimation.service.WallpaperPanoramaService
import com.solterix.charginganimation.service.WallpaperService
import com.solterix.charginganimation.service.WallpaperVideoService
import com.solterix.charginganimation.ui.wallpaper.activity.PanoramaWallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.activity.VideoWallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperCollectActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperExampleActivity
import com.solterix.charginganimation.ui.wallpaper.activity.WallpaperPreviewActivity
import com.solterix.charginganimation.ui.wallpaper.fragment.WallpaperListFragment
import com.solterix.charginganimation.ui.wallpaper.viewmodel.WallpaperPreviewViewModel
import com.solterix.charginganimation.widget.wallpaper.XImageView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.ApiHeaders
import unnamed.PrefStore
import unnamed.TipDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    /**
     * Supplies backend.stub, which forms the file URLs below and records downloads. One test
     * replaces it with a new one.
     */
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // XXPermissions' isGranted (the download click) reads the external dirs and the uid's packages
        ShadowEnvironment.addExternalDir("ext")
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        signIn()
    }

    private fun signIn() {
        // Calls the login API directly and blocks until it answers. A reply without data or user
        // fails the setup at the !!.
        val user = runBlocking {
            ApiClient.getApiService()
                .loginByDevice(RequestParam.requestParamAuthDeviceParam(1), ApiHeaders.headers()).apiResult().data
        }!!.user!!
        PrefStore.setUserToken(user.token)
        PrefStore.setUserId(user.userId)
    }

    /**
     * A static wallpaper (type 1) whose hd image is served by the backend.
     */
    private fun staticRed() = WallpaperInfo(
        wallpaperId = "static-red", hd = backend.stub.baseUrl() + "/files/img/f44336-720x1280.png", wallpaperType = 1
    )

    /**
     * Starts a preview screen with info under the PARAM_WALLPAPER_INFO extra and runs it through
     * setup.
     */
    private fun <T : Activity> preview(type: Class<T>, info: Parcelable): T =
        Robolectric.buildActivity(type, Intent(app, type).putExtra("PARAM_WALLPAPER_INFO", info)).setup().get()

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Waits for the live wallpaper picker that [activity] starts for result; gives the component it offers. */
    private fun pickerComponent(activity: Activity): ComponentName? {
        var picker: Intent? = null
        waitUntil("the live wallpaper picker is started") {
            // nextStartedActivityForResult removes what it returns, so the first intent seen is
            // kept and never replaced by a later null.
            picker = picker ?: shadowOf(activity).nextStartedActivityForResult?.intent
            picker != null
        }
        // Setting a wallpaper goes through the system live wallpaper chooser, which names the
        // app's service as the one to offer.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker!!.action)
        @Suppress("DEPRECATION")
        return picker!!.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
    }

    /** The list adapter of the pager's page [page] (ViewPager2 tags its fragments "f<position>"). */
    private fun pageAdapter(activity: FragmentActivity, page: Int): BaseQuickAdapter<*, *> {
        // The fragment and its view are awaited before the lookup reads them.
        waitUntil("page $page is created") { activity.supportFragmentManager.findFragmentByTag("f$page")?.view != null }
        val view = activity.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
        return view.findViewById<RecyclerView>(R.id.mRecyclerView).adapter as BaseQuickAdapter<*, *>
    }

    /** The favourites screen turned to its static page (type 1). */
    private fun staticFavourites(): BaseQuickAdapter<*, *> {
        val activity = Robolectric.buildActivity(WallpaperCollectActivity::class.java).setup().get()
        // Jumps to page 2 without smooth scrolling. Each call builds a new activity, so its list
        // is fetched afresh.
        activity.findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(2, false)
        return pageAdapter(activity, 2)
    }

    /**
     * Collects wallpaper ids across the three bean kinds and leaves out items of any other type.
     */
    private fun ids(adapter: BaseQuickAdapter<*, *>) = adapter.data.mapNotNull {
        when (it) {
            is WallpaperInfo -> it.wallpaperId
            is WallpaperVideoInfo -> it.wallpaperId
            is WallpaperPanoramaInfo -> it.wallpaperId
            else -> null
        }
    }

    @Test
    fun wallpaperPagesLoadFromTheServerAndPageOn() {
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
        val tabs = activity.findViewById<ViewGroup>(R.id.mDslTabLayout)
        // Three tabs. The first is selected at start and is panorama page 0.
        assertEquals(3, tabs.childCount)
        assertTrue(tabs.getChildAt(0).isSelected)
        val panorama = pageAdapter(activity, 0)
        waitUntil("the panorama page is filled") { ids(panorama).isNotEmpty() }
        assertEquals(listOf("panorama-sky"), ids(panorama))

        // Tapping tab 2 turns the pager to the static page, whose adapter is then awaited.
        tabs.getChildAt(2).performClick()
        val static = pageAdapter(activity, 2)
        assertTrue(tabs.getChildAt(2).isSelected)
        waitUntil("the static page is filled") { ids(static).isNotEmpty() }
        // The first static page holds four wallpapers, in the backend's order.
        assertEquals(listOf("static-red", "static-teal", "static-indigo", "static-amber"), ids(static))
        val fragment = activity.supportFragmentManager.findFragmentByTag("f2") as WallpaperListFragment
        // autoLoadMore asks for the next page, which adds one wallpaper. The list grows from 4 to
        // 5 and ends with static-grey.
        fragment.binding.mRefreshLayout.autoLoadMore()
        waitUntil("the next page is added") { ids(static).size == 5 }
        assertEquals("static-grey", ids(static).last())
    }

    @Test
    fun settingAStaticWallpaperSavesItAndOpensThePickerForWallpaperService() {
        val activity = preview(WallpaperPreviewActivity::class.java, staticRed())
        // mSetUpIv leaves a saved file whose path PrefStore holds, and starts the picker for
        // WallpaperService.
        click(activity, R.id.mSetUpIv)
        assertEquals(ComponentName(app, WallpaperService::class.java), pickerComponent(activity))
        assertTrue(File(PrefStore.getCurrentWallpaperPath()!!).exists())
    }

    // The overlay with its buttons stays on screen while the player reports its states
    @Test
    fun settingAVideoWallpaperOpensThePickerForWallpaperVideoService() {
        val info = WallpaperVideoInfo(
            wallpaperId = "video-purple", videoPath = backend.stub.baseUrl() + "/files/video/9c27b0.mp4", wallpaperType = 2
        )
        val activity = preview(VideoWallpaperPreviewActivity::class.java, info)
        // The wait ends on ready or on an error, and the checks below must hold in either case.
        val player = activity.findViewById<PlayerView>(R.id.mVideoView).player!!
        waitUntil("the player reports a state past buffering") {
            player.playbackState == Player.STATE_READY || player.playerError != null
        }
        assertTrue(activity.findViewById<View>(R.id.mSetUpIv).isShown)
        assertTrue(activity.findViewById<View>(R.id.mDownLoadIv).isShown)
        click(activity, R.id.mSetUpIv)
        // Video wallpapers are offered through WallpaperVideoService, and their file path is kept
        // under its own PrefStore getter.
        assertEquals(ComponentName(app, WallpaperVideoService::class.java), pickerComponent(activity))
        assertTrue(File(PrefStore.getCurrentWallpaperVideoPath()!!).exists())
    }

    // The panorama preview rests on a gyroscope: without one, no preview
    @Test
    fun panoramaWithoutGyroscopeOnlyShowsTheTip() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // start shows an alert dialog, and no activity is queued on the host.
        PanoramaWallpaperPreviewActivity.start(host, WallpaperPanoramaInfo(wallpaperId = "panorama-sky", wallpaperType = 3))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()!!.isShowing)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun panoramaWithGyroscopeOpensAndSetsThePanoramaWallpaper() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Registers both the gyroscope and its uncalibrated form before start runs.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE_UNCALIBRATED))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = WallpaperPanoramaInfo(
            wallpaperId = "panorama-sky", hd = backend.stub.baseUrl() + "/files/img/03a9f4-2048x1024.png", wallpaperType = 3
        )
        PanoramaWallpaperPreviewActivity.start(host, info)
        // The preview is started for result, and its intent is then used to build the activity
        // itself.
        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(PanoramaWallpaperPreviewActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(PanoramaWallpaperPreviewActivity::class.java, started).setup().get()
        click(activity, R.id.mSetUpIv)
        // Panorama wallpapers go to WallpaperPanoramaService, and their file is read back through
        // the panorama path getter.
        assertEquals(ComponentName(app, WallpaperPanoramaService::class.java), pickerComponent(activity))
        assertTrue(File(PrefStore.getCurrentWallpaperPanoramaPath()!!).exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun panoramaTiltedToTheLimitStillCoversTheScreen() {
        // A 720×1280 red image in a 1080×1920 view. NATIVE graphics mode makes draw write real
        // pixels.
        val view = XImageView(app)
        view.setImageBitmap(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        // Offset -1.0 on the first axis is the tilted limit. Both edge columns of the middle row
        // (x 0 and 1079 at y 960) must still be red, so the image spans the full width.
        view.setOffset(-1.0, 0.0)
        val shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        assertEquals(listOf(Color.RED, Color.RED), listOf(shot.getPixel(0, 960), shot.getPixel(1079, 960)))
    }

    @Test
    fun downloadIsReportedAndConfirmed() {
        val activity = preview(WallpaperPreviewActivity::class.java, staticRed())
        // The backend must count one download report for static-red, and then the success
        // TipDialog shows.
        click(activity, R.id.mDownLoadIv)
        waitUntil("the download is reported") { backend.stub.downloadCount("static-red") == 1 }
        waitUntil("the download success tip shows") { ShadowDialog.getLatestDialog() is TipDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    // The download's error branch: a wallpaper without a file fails with a toast and closes the progress dialog
    @Test
    fun downloadWithoutAFileFailsWithAToast() {
        val activity = preview(WallpaperPreviewActivity::class.java, WallpaperInfo(wallpaperId = "static-red", wallpaperType = 1))
        click(activity, R.id.mDownLoadIv)
        // After the failure toast, the latest dialog is closed and is not the success TipDialog.
        waitUntil("the failure toast shows") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.download_failed) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(ShadowDialog.getLatestDialog() is TipDialog)
    }

    @Test
    fun likedWallpaperIsListedAmongFavouritesUntilUnliked() {
        val preview = preview(WallpaperPreviewActivity::class.java, staticRed())
        val collectIv = preview.findViewById<View>(R.id.mCollectIv)
        // mCollectFl toggles the like, and mCollectIv turns selected once the like has gone
        // through.
        click(preview, R.id.mCollectFl)
        // Time of the like tap, used below to wait out the debounce.
        val liked = System.currentTimeMillis()
        waitUntil("the collect icon is selected") { collectIv.isSelected }
        // A new favourites screen fetches the list, which must then hold only static-red.
        val favourites = staticFavourites()
        waitUntil("static-red is listed") { ids(favourites) == listOf("static-red") }

        // For example, if 300 ms have passed since the like, the sleep is liked + 1001 - now = 701
        // ms. maxOf keeps it from going negative.
        Thread.sleep(maxOf(0, liked + 1001 - System.currentTimeMillis())) // past the button's 1 s debounce (wall clock)
        click(preview, R.id.mCollectFl)
        waitUntil("the collect icon is cleared") { !collectIv.isSelected }
        // A second new favourites screen fetches again, and the emptied list shows the adapter's
        // empty view.
        val none = staticFavourites()
        waitUntil("the empty view shows") { none.hasEmptyView() }
        assertTrue(ids(none).isEmpty())
    }

    // The favourites' error path: a failed request shows the empty view, whose tap asks again
    @Test
    fun failedFavouritesRequestShowsTheEmptyViewThatRetries() {
        // Keeps the old address, so the app's requests still go to the stopped backend and fail.
        val stopped = backend.stub.baseUrl()
        backend.stub.stop()
        System.setProperty(BackendStub.BASE_URL_PROPERTY, stopped) // the app keeps calling the stopped stand-in
        val favourites = staticFavourites()
        waitUntil("the empty view shows") { favourites.hasEmptyView() }

        // Starts a fresh backend and signs in again. static-red is then liked through
        // WallpaperPreviewViewModel directly, and the test waits until collectData reports true.
        backend.stub = BackendStub.start()
        signIn()
        val liking = WallpaperPreviewViewModel()
        liking.collectWallpaper(true, "static-red", 1)
        assertEquals(true, awaitValue(liking.collectData))
        // The empty view's first child takes the tap. The same adapter then fills with static-red.
        favourites.emptyLayout!!.getChildAt(0).performClick()
        waitUntil("static-red is listed") { ids(favourites) == listOf("static-red") }
    }

    @Test
    fun exampleWallpaperOpensThePickerForWallpaperService() {
        // PARAM_WALLPAPER_IS_EXAMPLE marks the screen as the example. Setting it goes to
        // WallpaperService and saves a file, as a static wallpaper does.
        val intent = Intent(app, WallpaperExampleActivity::class.java).putExtra("PARAM_WALLPAPER_IS_EXAMPLE", true)
        val activity = Robolectric.buildActivity(WallpaperExampleActivity::class.java, intent).setup().get()
        click(activity, R.id.mSetUpIv)
        assertEquals(ComponentName(app, WallpaperService::class.java), pickerComponent(activity))
        assertTrue(File(PrefStore.getCurrentWallpaperPath()!!).exists())
    }
}

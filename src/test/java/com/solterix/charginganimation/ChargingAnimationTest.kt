/*
 * Drives the animation tab end to end against the backend of BackendRule. Fragments and activities
 * are built with Robolectric, requests go through ApiClient, and results are read back from views,
 * PrefStore and the backend's counters. Each test starts with a device sign-in whose token is
 * stored in PrefStore and kept for checking coupons. Replies arrive off the main thread, so every
 * check polls with waitUntil, which alternates running the main looper with short real sleeps.
 * takeBackendDown keeps the app's base URL but closes the port, so later requests fail to connect.
 */
package com.solterix.charginganimation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import backendstub.BackendStub
import com.google.android.material.tabs.TabLayout
import com.solterix.charginganimation.base.bean.animation.AnimationConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.param.RequestParam
import com.solterix.charginganimation.ui.animation.activity.AnimationPreviewActivity
import com.solterix.charginganimation.ui.animation.dialog.AnimationSettingDialog
import com.solterix.charginganimation.ui.animation.fragment.AnimCategoryPageFragment
import com.solterix.charginganimation.ui.battery.BatteryAnimateFragment
import com.solterix.charginganimation.ui.dialog.CommonDialog
import com.solterix.charginganimation.widget.animvideo.AnimVideoView
import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityTracker
import unnamed.ApiClient
import unnamed.ApiHeaders
import unnamed.ConfirmDialog
import unnamed.MainRepository
import unnamed.PrefStore
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** Tab 0's charging animations: catalogue, preview, apply and unlock, settings, update. */
@RunWith(RobolectricTestRunner::class)
class ChargingAnimationTest {
    /**
     * The rule's backend; tests change its coupons, VIP days and update offers, and read coupon
     * counts back by token.
     */
    @get:Rule
    val backend = BackendRule()
    /**
     * Token of the device signed in before each test; it is the key for couponsOf, setCoupons and
     * giveVipDays.
     */
    private lateinit var token: String

    @Before
    fun signInByDevice() {
        token = signIn()
    }

    @Test
    fun catalogueShowsCategoriesWithSuperChargeTabAndFillsItsGrid() {
        // A bare AppCompatActivity hosts the fragment, so only the fragment's own loading is
        // exercised.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BatteryAnimateFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Tabs are added once the category list arrives, so a tabCount above zero marks that the
        // load finished.
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.mTabLayout)
        waitUntil { tabs.tabCount > 0 }

        // Each tab uses a custom view, so the title is read from its mTabTv rather than from the
        // tab's own text.
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.mTabTv).text.toString() }
        assertEquals(listOf("Neon", "Super charge", "Nature"), names)
        // the first open starts on the super charge page, which lists the hot animations
        waitUntil { categoryPage(host)?.mAdapter?.data?.isNotEmpty() == true }
        assertEquals(listOf("super-bolt"), categoryPage(host)!!.mAdapter.data.map { it.animationId })
    }

    @Test
    fun failedCategoryPageOffersRetryThatLoadsItOnceTheBackendAnswers() {
        // The backend is taken down before the page exists, so its first load fails and the retry
        // dialog appears.
        takeBackendDown()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityTracker.instance.addActivity(host) // as the app's BaseActivity host does
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AnimCategoryPageFragment.newInstance(2)).commitNow()
        // Waiting for this dialog class, not just any dialog, shows that the failure path was
        // taken.
        waitUntil { ShadowDialog.getLatestDialog() is ConfirmDialog }
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        val retry = dialog.findViewById<TextView>(R.id.mSetBtn)
        assertEquals("Retry", retry.text.toString())

        // A fresh backend is started for the retry and always stopped in finally, so it does not
        // outlive the test.
        val revived = BackendStub.start()
        try {
            signIn() // a new stand-in knows no earlier device
            retry.performClick()
            // Retry must both load category 2's three animations and dismiss the dialog.
            waitUntil { categoryPage(host)!!.mAdapter.data.isNotEmpty() }
            assertEquals(listOf("image-leaf", "video-sea", "lottie-sun"), categoryPage(host)!!.mAdapter.data.map { it.animationId })
            assertFalse(dialog.isShowing)
        } finally {
            revived.stop()
        }
    }

    @Test
    fun previewDownloadsAndUnzipsLottieAnimationThenEnablesApply() {
        // A lottie animation arrives as a zip; the preview's apply button stays disabled until the
        // zip is downloaded and unpacked.
        val preview = startPreview(animation("lottie-ring"))
        val apply = preview.findViewById<View>(R.id.mSetUpIv)
        waitUntil { apply.isEnabled }

        // PrefStore maps the animation id to its local folder; the unpacked json inside that
        // folder proves the unzip ran.
        val folder = PrefStore.getAnimValue("lottie-ring")
        assertTrue(File(folder, "animation/animation.json").isFile)
        assertFalse(preview.isFinishing)
    }

    @Test
    fun previewShowsSavedPageInWebViewAndVideoInPlayer() {
        // An html animation is saved as one .html file and loaded into the WebView from that path,
        // so the url ends with it.
        val page = startPreview(animation("html-glow"))
        val web = page.findViewById<WebView>(R.id.mWebView)
        waitUntil { web.url != null }
        val saved = File(PrefStore.getAnimValue("html-glow"))
        assertTrue(saved.name.endsWith(".html") && saved.length() > 0)
        assertTrue(web.url!!.endsWith(saved.path))
        assertEquals(View.VISIBLE, web.visibility)

        // A video animation is streamed: the player's media item carries the server address
        // itself, the WebView stays hidden and the local charge text shows.
        val info = animation("video-sea")
        val video = startPreview(info)
        val player = video.findViewById<AnimVideoView>(R.id.mVideoView)
        assertEquals(info.address, player.player?.currentMediaItem?.playbackProperties?.uri?.toString())
        assertEquals(View.VISIBLE, player.visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.mWebView).visibility)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.mLocalChargeTv).visibility)
    }

    @Test
    fun previewThatCannotDownloadSaysSoAndCloses() {
        // The info is fetched first because animation() itself needs the backend; this way only
        // the download inside the preview fails.
        val info = animation("lottie-sun")
        takeBackendDown()
        val preview = startPreview(info)
        // The failing download makes the preview show a toast and finish rather than stay open
        // without content.
        waitUntil { preview.isFinishing }

        assertTrue(preview.isFinishing)
        assertEquals("Failed to load the animation", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun applyingFreeAnimationMakesItTheCurrentOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Type 0 opens the settings dialog for a catalogue animation; a free one is applied by
        // mAnimCustomSetBtn without any unlock step.
        val dialog = showSettings(host, animation("lottie-ring"), 0)
        dialog.requireView().findViewById<View>(R.id.mAnimCustomSetBtn).performClick()
        waitUntil { PrefStore.getCurrentAnimation() != null }

        assertEquals("lottie-ring", PrefStore.getCurrentAnimation()?.animationId)
        // The confirmation appears as a new dialog, whose title is read from mTitleTv.
        assertEquals("Set successfully", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mTitleTv)?.text?.toString())
    }

    /** A signed-in user with no VIP time is offered the coupon and ad unlock in a priced animation's set dialog. */
    @Test
    fun couponUnlockSpendsCouponsAndRefusesWhenTooFew() {
        // The user starts with 10 coupons (the VIP test leaves them at 10); super-bolt costs 4, so
        // the coupon unlock leaves 10 − 4 = 6.
        val bolt = setDialog("super-bolt")
        assertEquals("Unlock -4", bolt.text(R.id.mButtonRightTv))
        assertTrue(bolt.findViewById<View>(R.id.mAdActionOrForbidFl).isShown)
        assertFalse(bolt.findViewById<View>(R.id.mVipSetBtnFl).isShown)
        bolt.findViewById<View>(R.id.mCouponFl).performClick()
        waitUntil { PrefStore.getCurrentAnimation() != null }
        assertEquals("super-bolt", PrefStore.getCurrentAnimation()?.animationId)
        assertEquals(6, backend.stub.couponsOf(token))

        // With 1 coupon against lottie-sun's price of 2 the unlock is refused: no coupon is spent
        // and super-bolt stays applied.
        backend.stub.setCoupons(token, 1)
        val sun = setDialog("lottie-sun")
        assertEquals("Unlock -2", sun.text(R.id.mButtonRightTv))
        sun.findViewById<View>(R.id.mCouponFl).performClick()
        // The refusal is only a toast, so the toast text is the wait condition.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Not enough coupons", ShadowToast.getTextOfLatestToast())
        assertEquals("super-bolt", PrefStore.getCurrentAnimation()?.animationId)
        assertEquals(1, backend.stub.couponsOf(token))
    }

    @Test
    fun vipDaysFromTheServerApplyAPricedAnimationWithTheVipButton() {
        // VIP days set on the backend reach the app only through a device login, which the next
        // lines run and wait for through its LiveData.
        backend.stub.giveVipDays(token, 3)
        val done = MutableLiveData<Unit>()
        MainRepository(MainScope(), MutableLiveData()).authDevice(1, done) // the device login the main screen runs
        waitUntil { done.value != null }
        val bolt = setDialog("super-bolt")
        // The expected text is today plus 3 days, formatted as yyyy-MM-dd in the default locale,
        // matching the VIP end the server reports.
        val until = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time
        assertEquals("Available until ${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(until)} for free", bolt.text(R.id.mVipStatusTv))
        // With VIP time the coupon option is hidden and applying spends nothing, so the count
        // stays at 10.
        assertFalse(bolt.findViewById<View>(R.id.mCouponFl).isShown)
        bolt.findViewById<View>(R.id.mVipSetBtn).performClick()
        waitUntil { PrefStore.getCurrentAnimation() != null }
        assertEquals("super-bolt", PrefStore.getCurrentAnimation()?.animationId)
        assertEquals(10, backend.stub.couponsOf(token))
    }

    @Test
    fun settingsShowStoredChoicesAndSaveTheNewOnes() {
        // Stored choices: 30000 ms shows as "Play for 30 seconds" and finishType 1 as "Tap once to
        // close".
        PrefStore.setAnimationConfig(AnimationConfigBean(duration = 30000L, finishType = 1))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A local video with sound, shown with type 2; its dialog carries the sound and
        // lock-screen switches used below.
        val video = AnimationInfoBean(address = "/sdcard/v.mp4", previewImg = "/sdcard/v.mp4", sound = true, animType = 2)
        val view = showSettings(host, video, 2).requireView()
        val play = view.findViewById<TextView>(R.id.mAnimPlayOptionTv)
        assertEquals("Play for 30 seconds", play.text.toString())
        assertEquals("Tap once to close", view.findViewById<TextView>(R.id.mAnimTapOptionTv).text.toString())

        play.performClick()
        // Tapping the play option opens a popup list; the item at position 4 is the one-minute
        // choice, saved as 60000 ms.
        val options = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(R.id.mListView)
        options.performItemClick(null, 4, 4L)
        assertEquals("Play for 1 minute", play.text.toString())
        view.findViewById<SwitchButton>(R.id.mOnlyLockScreenBtn).isChecked = true
        view.findViewById<SwitchButton>(R.id.mAnimSoundBtn).isChecked = false
        // The set button writes the config, and idle runs the save before it is read back.
        view.findViewById<View>(R.id.mAnimCustomSetBtn).performClick()
        idle()

        val saved = PrefStore.getAnimationConfig()
        // The duration and both switches come from this run, while finishType 1 is kept from the
        // stored config.
        assertEquals(AnimationConfigBean(duration = 60000L, sound = false, onlyLockScreen = true, finishType = 1), saved)
    }

    @Test
    fun changedAppliedAnimationOffersUpdateThatOpensItsPreview() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityTracker.instance.addActivity(host)
        val current = animation("lottie-ring")
        // The repository runs on the main dispatcher under this job, so an empty child list means
        // the update check has finished.
        val job = SupervisorJob()
        val repository = MainRepository(CoroutineScope(Dispatchers.Main + job), MutableLiveData())

        // The same address as on the server means no update, so no "update" dialog is added.
        repository.checkAnimationUpdate("lottie-ring", current.address!!)
        waitUntil { job.children.none() }
        assertNull(host.supportFragmentManager.findFragmentByTag("update"))

        // A different stored address counts as changed, and the check shows the update dialog in
        // the tracked host.
        repository.checkAnimationUpdate("lottie-ring", "http://127.0.0.1/old/lottie-ring.zip")
        waitUntil { host.supportFragmentManager.findFragmentByTag("update")?.view != null }
        val dialog = host.supportFragmentManager.findFragmentByTag("update") as CommonDialog
        // The dialog's action starts the preview in update mode with the server's current info.
        dialog.requireView().findViewById<View>(R.id.mActionFl).performClick()

        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(AnimationPreviewActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra(AnimationPreviewActivity.PARAM_ANIM_IS_UPDATE, false))
        assertEquals(current.address, started.getParcelableExtra<AnimationInfoBean>(AnimationPreviewActivity.PARAM_ANIM_INFO)?.address)
    }

    /**
     * Signs in by device and stores the token in PrefStore so the app's later requests carry it;
     * any missing field in the reply fails through !!.
     */
    private fun signIn(): String = runBlocking {
        ApiClient.getApiService().loginByDevice(RequestParam.requestParamAuthDeviceParam(1), ApiHeaders.headers())
    }.data!!.user!!.token!!.also { PrefStore.setUserToken(it) }

    /**
     * Reads an animation's info from the backend by id, using the same request parameters the app
     * builds.
     */
    private fun animation(id: String): AnimationInfoBean = runBlocking {
        ApiClient.getApiService().getAnimationInfo(RequestParam.requestFindAnimFromIdParam(id, 2), ApiHeaders.headers())
    }.data!!.animation!!

    /**
     * Passes the info as the PARAM_ANIM_INFO extra and drives the activity through setup to the
     * resumed state.
     */
    private fun startPreview(info: AnimationInfoBean): AnimationPreviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AnimationPreviewActivity::class.java)
            .putExtra(AnimationPreviewActivity.PARAM_ANIM_INFO, info)
        return Robolectric.buildActivity(AnimationPreviewActivity::class.java, intent).setup().get()
    }

    /**
     * The dialog inflates after the show transaction runs, so its view is awaited before
     * returning.
     */
    private fun showSettings(host: FragmentActivity, info: AnimationInfoBean, type: Int): AnimationSettingDialog {
        val dialog = AnimationSettingDialog(info, type)
        dialog.show(host.supportFragmentManager, "settings")
        waitUntil { dialog.view != null }
        return dialog
    }

    /** The set dialog that the preview's set button opens, once the animation is ready (the button ignores taps within 1 s). */
    private fun setDialog(id: String): View {
        val preview = startPreview(animation(id))
        // The button enables once the animation is ready; the sleep that follows is real time,
        // which idling the looper does not advance.
        waitUntil { preview.findViewById<View>(R.id.mSetUpIv).isEnabled }
        Thread.sleep(1001)
        preview.findViewById<View>(R.id.mSetUpIv).performClick()
        // The tap adds the dialog under the tag "dialog"; its view being present means it has been
        // created.
        waitUntil { preview.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        return preview.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
    }

    private fun categoryPage(host: FragmentActivity) =
        host.supportFragmentManager.fragments.filterIsInstance<AnimCategoryPageFragment>().firstOrNull()

    /** Stops the stand-in but keeps the app pointed at its (now closed) 127.0.0.1 port. */
    private fun takeBackendDown() {
        // The URL is read before stopping, then set as the system property named by
        // BASE_URL_PROPERTY, so the app's client keeps using the closed port.
        val url = backend.stub.baseUrl()
        backend.stub.stop()
        System.setProperty(BackendStub.BASE_URL_PROPERTY, url)
    }

    /**
     * Runs the main-looper tasks due within the next 100 ms of looper time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper in 100 ms steps until [done], giving up after 300 steps (some seconds). */
    private fun waitUntil(done: () -> Boolean) {
        // Runs at most 300 rounds of 100 ms looper time plus a 20 ms real sleep, about 6 s of real
        // waiting. On success it idles once more and returns. On timeout it returns quietly,
        // leaving the next assertion to fail.
        repeat(300) {
            if (done()) return idle()
            idle()
            Thread.sleep(20)
        }
    }
}

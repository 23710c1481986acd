/*
 * Drives the micro-tool screens under Robolectric with native graphics and checks what they leave
 * behind: the torch state on a shadow camera, scan and poster rows in LitePal, started intents,
 * toasts, and the marquee and calculator views. Each test builds its activity with
 * Robolectric.buildActivity(...).setup(), clicks views by id, then settles or polls before
 * asserting, because scanning, poster generation and the record lists finish asynchronously. The
 * private helpers at the end stage the shared inputs: camera "0" with or without a flash, the
 * camera permission granted before the scan screen, QR PNGs in the cache dir, and the poster form
 * opened with type 1.
 */
package com.solterix.charginganimation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.base.bean.microtools.ScanCodeRecordBean
import com.solterix.charginganimation.service.ForegroundService
import com.solterix.charginganimation.ui.microtools.activity.CalculatorActivity
import com.solterix.charginganimation.ui.microtools.activity.MarqueeActivity
import com.solterix.charginganimation.ui.microtools.activity.MarqueeDisplayActivity
import com.solterix.charginganimation.ui.microtools.activity.MicroToolsActivity
import com.solterix.charginganimation.ui.microtools.activity.QRCodeGenerateActivity
import com.solterix.charginganimation.ui.microtools.activity.QRCodePosterCreateActivity
import com.solterix.charginganimation.ui.microtools.activity.QRCodePosterRecodeActivity
import com.solterix.charginganimation.ui.microtools.activity.ScanCodeActivity
import com.solterix.charginganimation.ui.web.WebViewActivity
import com.solterix.charginganimation.widget.marquee.MarqueeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.FlashController
import unnamed.QrCodeEncoder
import java.io.File
import java.time.Duration

/** Micro tools: flashlight, scan code, QR poster, marquee, calculator. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MicroToolsTest {
    /**
     * JUnit applies this rule around every test in the class; nothing here reads it directly.
     */
    @get:Rule val backend = BackendRule()

    /**
     * A getter rather than a stored value, so each access returns the Application Robolectric
     * created for the current test, not one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun flashlightTileTurnsTheTorchOnAndTheNotificationButtonTurnsItOff() {
        // The manager is kept so its shadow can be asked afterwards for the torch mode of camera
        // "0".
        val cameras = cameraZero(hasFlash = true)

        val tools = Robolectric.buildActivity(MicroToolsActivity::class.java).setup().get()
        // Clicking the flashlight tile must switch camera "0" to torch mode, which the shadow
        // records.
        tools.findViewById<View>(R.id.mFlashLightLl).performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        // Mimics the notification's flash button: an ACTION_NOTIFICATION start command with
        // BUTTON_INDEX set to BUTTON_FLASH, handed to a freshly built service.
        val button = Intent(app, ForegroundService::class.java).setAction("ACTION_NOTIFICATION")
            .putExtra("BUTTON_INDEX", "BUTTON_FLASH")
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1; because the torch is already on, this press must turn it off.
        Robolectric.buildService(ForegroundService::class.java, button).create().startCommand(0, 1)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        // The camera and FlashController.isOn must agree, so the service path updates the shared
        // flag as well as the torch.
        assertFalse(FlashController.isOn)
    }

    @Test
    fun flashlightWithoutAFlashUnitStaysOff() {
        // With FLASH_INFO_AVAILABLE false the click must leave the torch off; cameraZero has
        // already forced it off, so an earlier test cannot make this pass.
        cameraZero(hasFlash = false)

        val tools = Robolectric.buildActivity(MicroToolsActivity::class.java).setup().get()
        tools.findViewById<View>(R.id.mFlashLightLl).performClick()
        assertFalse(FlashController.isOn)
    }

    @Test
    fun scannedTextIsSavedOpenedAsTextAndListedInTheRecordDialog() {
        // startScan grants the camera permission before the activity is built.
        val scan = startScan()
        // A picture path is fed in place of a live camera frame; the result arrives
        // asynchronously, so the saved record is polled for below.
        scan.findViewById<ZXingView>(R.id.mScanView).decodeQRCode(qrPicture("hello scan"))
        val records = awaitRecords()
        assertEquals(1, records.size)
        assertEquals("hello scan", records[0].content)
        // Type 0 is plain text; the link test below expects type 1 for a https address.
        assertEquals(0, records[0].type)
        val opened = shadowOf(scan).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("hello scan", opened.getStringExtra("PARAM_URL"))
        // The default is true, so this passes only when the extra is present and set to false.
        assertFalse(opened.getBooleanExtra("PARAM_IS_LINK", true))

        scan.findViewById<View>(R.id.mRecordIv).performClick()
        // Gives the record dialog time to attach and load its list before it is looked up by the
        // "dialog" tag.
        settle(10)
        val dialog = (scan as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog")!!
        assertEquals(1, dialog.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun scannedLinkOpensAsALinkAndAPictureWithoutACodeShowsTheScanError() {
        val scan = startScan()
        val view = scan.findViewById<ZXingView>(R.id.mScanView)
        view.decodeQRCode(qrPicture("https://example.com/page"))
        // single() also proves that exactly one record exists after one decode.
        assertEquals(1, awaitRecords().single().type)
        // The default is false, so this passes only when the extra is explicitly true.
        assertTrue(shadowOf(scan).nextStartedActivity.getBooleanExtra("PARAM_IS_LINK", false))

        // An all-white 200×200 PNG that holds no code, so decoding must fail.
        val blank = File(app.cacheDir, "blank.png")
        blank.outputStream().use {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        view.decodeQRCode(blank.absolutePath)
        settle(10)
        // The failure shows up as the scan box's tip text, not as a toast or dialog.
        assertEquals(app.getString(R.string.scan_error), view.scanBoxView.tipText)
        // The count is still one and no activity was started: a failed decode saves nothing and
        // opens nothing.
        assertEquals(1, LitePal.findAll(ScanCodeRecordBean::class.java).size)
        assertEquals(null, shadowOf(scan).nextStartedActivity)
    }

    @Test
    fun posterFormRejectsEmptyContentThenEmptyTitle() {
        val create = startPosterForm()
        // With both fields empty the first toast names the content, so content is checked before
        // title.
        create.findViewById<View>(R.id.btn_create).performClick()
        assertEquals(app.getString(R.string.poster_content_empty), ShadowToast.getTextOfLatestToast())
        create.findViewById<EditText>(R.id.et_content).setText("some content")
        create.findViewById<View>(R.id.btn_create).performClick()
        assertEquals(app.getString(R.string.poster_title_empty), ShadowToast.getTextOfLatestToast())
        // Neither rejected press started the next screen.
        assertEquals(null, shadowOf(create).nextStartedActivity)
    }

    @Test
    fun generatedPosterIsRecordedListedAndDeleteRemovesIt() {
        val create = startPosterForm()
        create.findViewById<EditText>(R.id.et_content).setText("https://example.com/x")
        create.findViewById<EditText>(R.id.et_title).setText("My poster")
        // With content and title filled in, create hands over to QRCodeGenerateActivity through an
        // intent.
        create.findViewById<View>(R.id.btn_create).performClick()
        val next = shadowOf(create).nextStartedActivity
        assertEquals(QRCodeGenerateActivity::class.java.name, next.component!!.className)
        // The generate screen is built with the handed-over intent, and it is this screen that
        // stores the poster.
        Robolectric.buildActivity(QRCodeGenerateActivity::class.java, next).setup()
        repeat(60) { // the generation waits 250 ms on a coroutine delay before it saves
            // Up to 60 rounds of settle(1) plus 100 ms of main-looper time, giving at least 6 s of
            // looper time against the 250 ms delay; once a row exists, later rounds do nothing.
            if (LitePal.findAll(QRCodePosterBean::class.java).isEmpty()) {
                settle(1)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val saved = LitePal.findAll(QRCodePosterBean::class.java)
        assertEquals(1, saved.size)
        assertEquals("My poster", saved[0].title)
        // Type 1 matches the extra startPosterForm passes in, and the thumbnail must have been
        // filled in by the generation.
        assertEquals(1, saved[0].type)
        assertNotNull(saved[0].qrCodeThumb)

        // A fresh records screen reads the saved poster back from the database.
        val records = Robolectric.buildActivity(QRCodePosterRecodeActivity::class.java).setup().get()
        settle(10)
        val list = records.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        // The order matters: edit mode, then a click on row 0, then delete, then the confirm
        // button of the latest dialog; afterwards both the list and the table must be empty.
        records.findViewById<View>(R.id.mPosterRecordEditTv).performClick()
        settle(2)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        records.findViewById<View>(R.id.mPosterRecordDelTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSetBtn).performClick()
        settle(10)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, LitePal.findAll(QRCodePosterBean::class.java).size)
    }

    @Test
    fun marqueeShowsTheTypedText() {
        val marquee = Robolectric.buildActivity(MarqueeActivity::class.java).setup().get()
        settle(2)
        marquee.findViewById<EditText>(R.id.mMarqueeEt).setText("Hello marquee")
        // mCallNowTv starts the display screen, and that intent is passed on unchanged so the
        // typed text arrives there.
        marquee.findViewById<View>(R.id.mCallNowTv).performClick()
        val display = Robolectric.buildActivity(MarqueeDisplayActivity::class.java, shadowOf(marquee).nextStartedActivity)
            .setup().get()
        val view = display.findViewById<MarqueeTextView>(R.id.mMarqueeDisplayView)
        // Compared after trim(), so whitespace the view adds around the text does not count.
        assertEquals("Hello marquee", view.text.trim())
        // centred in the view's height from its first measure: the baseline lies in the lower half
        assertTrue(view.baselineY > view.height / 2f && view.baselineY < view.height)
    }

    @Test
    fun reopeningTheMarqueeFromItsSettingsKeepsTheChosenTextSize() {
        val marquee = Robolectric.buildActivity(MarqueeActivity::class.java).setup().get()
        settle(2)
        // Progress is set in code, so onStopTrackingTouch is called by hand to run what the end of
        // a real drag would run.
        val size = marquee.findViewById<SeekBar>(R.id.mTextSizeSeekBar).apply { progress = 30 }
        marquee.onStopTrackingTouch(size)
        marquee.findViewById<View>(R.id.mCallNowTv).performClick()
        val display = Robolectric.buildActivity(MarqueeDisplayActivity::class.java, shadowOf(marquee).nextStartedActivity)
            .setup().get()
        // The settings icon on the display starts MarqueeActivity again, and that intent must
        // carry the chosen size back.
        display.findViewById<View>(R.id.mSettingIv).performClick()
        val editor = Robolectric.buildActivity(MarqueeActivity::class.java, shadowOf(display).nextStartedActivity)
            .setup().get()
        settle(2)
        // The reopened editor must show 30 both as the preview's textSize and as the seek bar's
        // progress.
        assertEquals(30f, editor.findViewById<MarqueeTextView>(R.id.mMarqueeView).textSize)
        assertEquals(30, editor.findViewById<SeekBar>(R.id.mTextSizeSeekBar).progress)
    }

    @Test
    fun calculatorAddsTwelveAndThirty() {
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        // Digits are pressed one at a time: 1, 2, +, 3, 0, = enters 12 + 30.
        press(calc, R.id.mBtn1, R.id.mBtn2, R.id.mBtnPlus, R.id.mBtn3, R.id.mBtn0, R.id.mBtnEquals)
        assertEquals("42", calc.findViewById<TextView>(R.id.mResult).text.toString())
        // The formula line keeps the expression as it was typed, with no spaces.
        assertEquals("12+30", calc.findViewById<TextView>(R.id.mFormula).text.toString())
    }

    @Test
    fun calculatorShowsTheErrorForDivisionByZero() {
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        // 5 ÷ 0 must show the calculator_error string instead of a number.
        press(calc, R.id.mBtn5, R.id.mBtnDivide, R.id.mBtn0, R.id.mBtnEquals)
        assertEquals(app.getString(R.string.calculator_error), calc.findViewById<TextView>(R.id.mResult).text.toString())
    }

    /** Adds camera "0", with or without a flash unit, and turns the torch off (the object's state outlives a test). */
    private fun cameraZero(hasFlash: Boolean): CameraManager {
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The flash flag is set on the characteristics before addCamera, so camera "0" is
        // registered already carrying it.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, hasFlash)
        shadowOf(cameras).addCamera("0", characteristics)
        // Runs after addCamera, so a camera "0" exists to be switched off.
        FlashController.setTorch(app, false)
        return cameras
    }

    /**
     * Clicks the ids in order on one activity; an id that is not in the layout gives a null view
     * and the click throws.
     */
    private fun press(activity: Activity, vararg ids: Int) = ids.forEach { activity.findViewById<View>(it).performClick() }

    private fun startScan(): Activity {
        // Granted before the activity is built, so any permission check during setup already sees
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
    }

    private fun qrPicture(text: String): String {
        // The name is keyed on the text's hashCode, so different texts get different files and the
        // same text overwrites its own file.
        val file = File(app.cacheDir, "qr-${text.hashCode()}.png")
        // The encoded 400×400 bitmap is written as PNG at quality 100.
        file.outputStream().use { QrCodeEncoder.encode(text, 400, 400).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun awaitRecords(): List<ScanCodeRecordBean> {
        // Polls up to 40 times, running settle(1) only while the table is empty, then returns
        // whatever is there; an empty list means the decode never saved a record.
        repeat(40) { if (LitePal.findAll(ScanCodeRecordBean::class.java).isEmpty()) settle(1) }
        return LitePal.findAll(ScanCodeRecordBean::class.java)
    }

    /**
     * The "type" extra of 1 is the poster type the generated-poster test later expects on the
     * saved row.
     */
    private fun startPosterForm(): Activity = Robolectric.buildActivity(
        QRCodePosterCreateActivity::class.java,
        Intent(app, QRCodePosterCreateActivity::class.java).putExtra("type", 1)
    ).setup().get()
}

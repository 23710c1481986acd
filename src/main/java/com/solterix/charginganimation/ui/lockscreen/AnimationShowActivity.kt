/*
 * Shows the applied charging animation in a full-screen activity that can sit over the lock
 * screen. init reads the saved config and animation, picks one of two layouts by content type, and
 * arms the finish timer. When the files are not on disk yet, ChargeViewModel is asked to fetch
 * them, and observe() passes the delivered path to loadLottie or loadWeb. Only one of jsonBinding
 * and showBinding is set, and loadLottie, loadWeb and updateBattery check which one to decide what
 * they do. Level updates from ShareViewModel go through updateBattery, and onDestroy stops the
 * timer, animators, web view and player.
 */
package com.solterix.charginganimation.ui.lockscreen

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.solterix.charginganimation.base.bean.animation.AnimationConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.animation.AnimationJsonConfig
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.charge.viewmodel.ChargeViewModel
import com.solterix.charginganimation.databinding.LayoutAnimationShowBinding
import com.solterix.charginganimation.databinding.LayoutAnimationShowJsonBinding
import unnamed.Easing
import unnamed.FileUriHelper
import unnamed.JsonFileReader
import unnamed.JsonUtils
import unnamed.PrefStore
import unnamed.PreviewWebViewClient
import unnamed.loadImage
import unnamed.setUpBackgroundColor
import unnamed.setUpLottieViewMain
import unnamed.setupLottieViewNum1
import unnamed.setupLottieViewNum2
import unnamed.startNum1InitAnimation
import java.io.File

/**
 * The applied charging animation full screen and over the lock screen. Started by the implicit
 * intent guru://to/animshow (extra "battery") when charging starts with the screen off, and by the
 * overlay controllers when their window can't be added. Lottie animations (content type 3) play as
 * in AnimationController, the others (web page, image, video) as in ChargeAnimationController.
 * Closes on a tap or double tap as configured, after the set duration, and (ForegroundService) on
 * unplugging.
 */
class AnimationShowActivity : BaseActivity() {

    /**
     * Set in initViewModel; observe() listens to its jsonData and htmlData, which deliver the
     * paths that loadLottie and loadWeb then open.
     */
    private lateinit var chargeViewModel: ChargeViewModel
    /**
     * Application-scoped, so its updateBatteryLevel reaches this screen; each value goes to
     * updateBattery.
     */
    private lateinit var shareViewModel: ShareViewModel
    /**
     * A blank bean until init replaces it with the stored config, which bindClose, loadLottie,
     * showOther and loadWeb read afterwards.
     */
    private var config = AnimationConfigBean()
    /**
     * Kept so loadWeb can read the transparent flag; stays null until init.
     */
    private var info: AnimationInfoBean? = null
    /**
     * Level in percent from the intent (0 when the extra is missing), later replaced by
     * updateBattery; it drives the number targets and the "%" text.
     */
    private var battery = 0
    /**
     * At most one of the two bindings is non-null; both stay null when init finishes early, and
     * the loaders and updateBattery then do nothing.
     */
    private var jsonBinding: LayoutAnimationShowJsonBinding? = null
    private var showBinding: LayoutAnimationShowBinding? = null
    private var numberAnimator: ValueAnimator? = null
    private var smallNumberAnimator: ValueAnimator? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * One instance, so onDestroy can remove exactly the callback that init posted.
     */
    private val finishTask = Runnable { finish() }

    override fun initStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initViewModel() {
        chargeViewModel = getActivityViewModel(ChargeViewModel::class.java)
        shareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Runs before the early-exit check, so the window flags are set even when the activity
        // closes at once.
        showOverLockScreen()
        config = PrefStore.getAnimationConfig()
        battery = intent.getIntExtra(EXTRA_BATTERY, 0)
        val anim = PrefStore.getCurrentAnimation()
        info = anim
        // Nothing to show when no animation is applied or the charging animation is turned off.
        if (anim == null || config.isForbid) {
            // No content view is set on this path, so onDestroy finds both bindings null and only
            // releases what it holds.
            finish()
            return
        }
        // contentType 3 takes the Lottie layout, any other value the web, image or video layout;
        // the returned root carries the timer. Example: duration 5000 closes the screen 5 s after
        // init.
        val root = if (anim.contentType == 3) showLottie(anim) else showOther(anim)
        // -1 plays until closed
        if (config.duration != -1L) root.postDelayed(finishTask, config.duration)
    }

    override fun observe() {
        // An empty path is skipped; loadLottie also returns when the Lottie layout is not in use.
        chargeViewModel.jsonData.observe(this) { path -> if (!path.isNullOrEmpty()) loadLottie(path, false) }
        // loadWeb likewise returns unless the other layout is in use.
        chargeViewModel.htmlData.observe(this) { path -> if (!path.isNullOrEmpty()) loadWeb(path) }
        // updateBattery ignores a level equal to the current one.
        shareViewModel.updateBatteryLevel.observeInActivity(this) { level -> updateBattery(level) }
    }

    private fun showOverLockScreen() {
        // API 27 and later use the activity methods; older versions use the deprecated window
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Both address and id must match, so only the bundled asset is loaded from its address and
     * never fetched.
     */
    private fun isDefault(anim: AnimationInfoBean) =
        anim.address == DEFAULT_ADDRESS && anim.animationId == DEFAULT_ID

    private fun showLottie(anim: AnimationInfoBean): View {
        val binding = LayoutAnimationShowJsonBinding.inflate(layoutInflater)
        jsonBinding = binding
        setContentView(binding.root)
        bindClose(binding.mTouchView, binding.mCloseIv)
        if (isDefault(anim)) {
            // The asset path with isDefault true: no config.json is read and the helpers use their
            // default setup.
            loadLottie(anim.address.orEmpty(), true)
        } else {
            val id = anim.animationId.orEmpty()
            val dir = PrefStore.getAnimValueOrEmpty(id)
            // a folder unpacked before is used again, else the zip is fetched (jsonData delivers it)
            if (dir.isNotEmpty() && File(dir).listFiles()?.isNotEmpty() == true) {
                loadLottie(dir, false)
            } else {
                chargeViewModel.downloadAndUnzip(anim.address.orEmpty(), id)
            }
        }
        return binding.root
    }

    private fun loadLottie(path: String, isDefault: Boolean) {
        val binding = jsonBinding ?: return
        val configFile = File("$path/config.json")
        // Only fetched animations may carry config.json; for the default or a missing file
        // jsonConfig is null, and unreadable text is passed on as an empty string.
        val jsonConfig: AnimationJsonConfig? = if (!isDefault && configFile.exists()) {
            JsonUtils.fromJson(JsonFileReader.readText(FileUriHelper.getUri(configFile)) ?: "", AnimationJsonConfig::class.java)
        } else null
        binding.mLottieViewNum1.setupLottieViewNum1(path, isDefault)
        binding.mLottieViewNum2.setupLottieViewNum2(path, isDefault)
        // the level number counts up from 5 below the level (from 0 over 5 s when progressive)
        val target = if (battery == 100) 0.99f else battery / 100f
        numberAnimator = if (jsonConfig?.num1Progressive == true) {
            ValueAnimator.ofFloat(0f, target).apply { duration = 5000 }
        } else {
            ValueAnimator.ofFloat(maxOf(battery - 5, 0) / 100f, target).apply { duration = 500 }
        }.apply { interpolator = Easing.EASE_OUT_QUAD.toInterpolator() }
        // Colour comes from jsonConfig and is applied with null for the default.
        binding.mLottieViewMain.setUpBackgroundColor(jsonConfig)
        // The number starts only after the main view's callback, and posting defers it to the next
        // main-loop turn; onPrepare hands over to numberSettled.
        binding.mLottieViewMain.setUpLottieViewMain(path, isDefault, jsonConfig) {
            binding.root.post {
                binding.mLottieViewNum1.startNum1InitAnimation(numberAnimator, onPrepare = { numberSettled(binding) })
            }
        }
        // Music is looked up in the same folder as the animation.
        if (config.sound) playBgm(path)
    }

    /** At 100 % the number shows full and the small digits go; below, the small digits run. */
    private fun numberSettled(binding: LayoutAnimationShowJsonBinding) {
        if (battery == 100) {
            binding.mLottieViewNum1.progress = 1f
            binding.mLottieViewNum2.visibility = View.GONE
        } else {
            runSmallNumber(binding.mLottieViewNum2)
        }
    }

    /** The small digits loop, each run over the server's global duration (SP_GLOBAL_CONFIG). */
    private fun runSmallNumber(view: LottieAnimationView) {
        view.visibility = View.VISIBLE
        // Kept in a field so onDestroy can cancel the endless loop; each pass runs 0 to 0.99 and
        // starts over.
        smallNumberAnimator = ValueAnimator.ofFloat(0f, 0.99f).apply {
            duration = PrefStore.getGlobalConfig().toLong()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { view.progress = it.animatedValue as Float }
            start()
        }
    }

    private fun playBgm(path: String) {
        val bgm = File("$path/bgm.mp3")
        val uri = FileUriHelper.getUri(bgm)
        // Without the file or a uri no player is created and the animation stays silent.
        if (!bgm.exists() || uri == null) return
        // Prepared asynchronously and started on ready; it loops until onDestroy releases it.
        mediaPlayer = MediaPlayer().apply {
            setDataSource(this@AnimationShowActivity, uri)
            isLooping = true
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    private fun showOther(anim: AnimationInfoBean): View {
        val binding = LayoutAnimationShowBinding.inflate(layoutInflater)
        showBinding = binding
        setContentView(binding.root)
        bindClose(binding.mTouchView, binding.mCloseIv)
        // animType 2 plays a video, 1 shows an image, any other value loads a web page.
        when (anim.animType) {
            2 -> binding.mVideoView.apply {
                visibility = View.VISIBLE
                // Registered with the activity lifecycle so the view follows pause and destroy.
                lifecycle.addObserver(this)
                startVideo(anim.address.orEmpty(), config.sound, true)
            }
            1 -> binding.mAnimWallpaper.apply {
                visibility = View.VISIBLE
                // A null previewImg leaves the image view empty.
                anim.previewImg?.let { loadImage(it) }
            }
            else -> if (isDefault(anim)) {
                loadWeb(anim.address.orEmpty())
            } else {
                val id = anim.animationId.orEmpty()
                // A stored page is used only when its file still exists; otherwise saveHtml is
                // called and htmlData brings the path back to loadWeb.
                val page = PrefStore.getAnimValue(id)
                if (page.isNotEmpty() && File(page).exists()) loadWeb(page) else chargeViewModel.saveHtml(anim.address.orEmpty(), id)
            }
        }
        // the level is shown natively for an image, and for a video when "show battery" is on
        val nativeLevel = anim.animType == 1 || (anim.animType == 2 && config.showBattery)
        binding.mLocalChargeTv.visibility = if (nativeLevel) View.VISIBLE else View.GONE
        // The text is set even when hidden, so updateBattery only has to replace it.
        binding.mLocalChargeTv.text = "$battery%"
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWeb(path: String) {
        val webView = showBinding?.mWebView ?: return
        webView.visibility = View.VISIBLE
        webView.setBackgroundColor(if (info?.transparent == true) Color.TRANSPARENT else Color.BLACK)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        // Lets the page start its media without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // "0" plays the page's sound, "1" mutes it; "0" as the last argument: not a preview
        webView.webViewClient = PreviewWebViewClient(battery, if (config.sound) "0" else "1", "0")
        webView.loadUrl("file:///$path")
    }

    private fun updateBattery(level: Int) {
        // A repeated level would only restart the same animation.
        if (level == battery) return
        battery = level
        jsonBinding?.let { binding ->
            numberAnimator?.cancel()
            val num1 = binding.mLottieViewNum1
            // Cancelling first keeps an older run, the count-up included, from writing progress.
            // Example: from 0.42 to level 43 runs to 0.43 in 500 ms; level 100 goes to 1f rather
            // than the count-up's 0.99.
            numberAnimator = ValueAnimator.ofFloat(num1.progress, if (level == 100) 1f else level / 100f).apply {
                duration = 500
                addUpdateListener { num1.progress = it.animatedValue as Float }
                start()
            }
            if (level == 100) binding.mLottieViewNum2.visibility = View.GONE
        }
        showBinding?.let { binding ->
            binding.mLocalChargeTv.text = "$level%"
            // Calls the page's updateBattery function with the level as a string; for a video or
            // image layout the page is not shown.
            binding.mWebView.evaluateJavascript("javascript:updateBattery('$level')", null)
        }
    }

    /**
     * finishType 0: a double tap closes, a tap shows the close button for 3 s; otherwise a single
     * tap closes.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindClose(touchView: View, closeIv: ImageView) {
        // One instance, so removeCallbacks can cancel a pending hide.
        val hideClose = Runnable { closeIv.visibility = View.GONE }
        // Hidden at first; only a single tap with finishType 0 reveals it.
        closeIv.visibility = View.GONE
        closeIv.setOnClickListener { finish() }
        val listener = if (config.finishType == 0) {
            object : GestureDetector.SimpleOnGestureListener() {
                /**
                 * Returning true from onDown keeps the touch stream coming, or the detector would
                 * never see taps.
                 */
                override fun onDown(e: MotionEvent) = true

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    finish()
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Drops an older 3 s timer, so a button shown again is not hidden early. A tap
                    // while it is visible hides it at once.
                    closeIv.removeCallbacks(hideClose)
                    if (closeIv.visibility == View.VISIBLE) {
                        closeIv.visibility = View.GONE
                    } else {
                        closeIv.visibility = View.VISIBLE
                        closeIv.postDelayed(hideClose, 3000)
                    }
                    return true
                }
            }
        } else {
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent) = true

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    finish()
                    return true
                }
            }
        }
        val detector = GestureDetector(this, listener)
        // The detector's result is returned, so the touch view consumes the gestures it handles.
        touchView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    override fun onDestroy() {
        (jsonBinding?.root ?: showBinding?.root)?.removeCallbacks(finishTask)
        numberAnimator?.cancel()
        smallNumberAnimator?.cancel()
        jsonBinding?.run {
            mLottieViewMain.cancelAnimation()
            mLottieViewNum1.cancelAnimation()
            mLottieViewNum2.cancelAnimation()
        }
        showBinding?.mWebView?.run {
            // Loading a blank page first stops the page's scripts and sound before the view is
            // destroyed.
            loadUrl("about:blank")
            destroy()
        }
        // Released and cleared so a finished player is never touched again.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra with the level in percent that init reads; the starter must use this key.
         */
        const val EXTRA_BATTERY = "battery"
        private const val DEFAULT_ADDRESS = "android_asset/defaultAnimation.html"
        private const val DEFAULT_ID = "defaultAnimation_1"
    }
}

/*
 * Shows a full-screen charging animation in an overlay window and tears it down again. start()
 * inflates the layout, reads the saved animation and its config, wires gestures and battery
 * updates, and picks a renderer by animType: 2 plays a video, 1 shows a still wallpaper, and
 * anything else loads an HTML animation into the WebView. showWindow() then attaches the layout to
 * the WindowManager and arms the auto-close timer. hideWindow() cancels the coroutine job,
 * releases the players and detaches every inflated layout. start() must run before showWindow(),
 * because the window manager, job and binding are all set there; after hideWindow() drops the
 * binding, start() is needed again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.charge.ChargeHelper
import com.solterix.charginganimation.charge.viewmodel.ChargeViewModel
import com.solterix.charginganimation.databinding.LayoutAnimationShowBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class ChargeAnimationController : CoroutineScope {

    /**
     * Computed on each access, so it always pairs the main dispatcher with the current job;
     * reading it before start() has set job throws, so any launch must follow start().
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private var windowManager: WindowManager? = null
    /**
     * Replaced with a fresh Job on each start(); hideWindow() cancels it, which also stops a
     * pending auto-close delay.
     */
    private lateinit var job: Job
    /**
     * Last battery percentage seen; the battery callback only updates the display when a new
     * reading differs from it.
     */
    private var batteryLevel = 0
    private var animationInfo: AnimationInfoBean? = null
    private var animationConfig: AnimationConfigBean? = null
    /**
     * Seconds left before the close icon hides; countdownTask decrements it once per second.
     */
    private var countdown = 0
    /**
     * Created on first use, which only happens when loadAnimation() has to hand an animation to
     * saveHtml().
     */
    private val viewModelLazy = lazy { ChargeViewModel() }
    private val chargeModel: ChargeViewModel
        get() = viewModelLazy.value

    /**
     * Held weakly, but each binding also sits in the companion inflatedBindings list, whose strong
     * reference keeps it from being collected while listed.
     */
    private var bindingRef: WeakReference<LayoutAnimationShowBinding>? = null

    /**
     * Order matters: initView() must create the binding before listeners are bound to its views,
     * and the config must be loaded before bindTouchAndClickListeners() reads finishType. Nothing
     * is drawn until showWindow(); returning this lets a caller chain the two.
     */
    fun start(windowManager: WindowManager, batteryInt: Int): ChargeAnimationController {
        this.windowManager = windowManager
        job = Job()
        initView()
        animationConfig = PrefStore.instance.getAnimationConfig()
        batteryLevel = batteryInt
        animationInfo = PrefStore.instance.getCurrentAnimation()
        bindTouchAndClickListeners()
        registerListeners()

        // With no saved animation no renderer is prepared, though showWindow() can still attach
        // the empty overlay.
        animationInfo?.let {
            when (animationInfo?.animType) {
                2 -> playVideo() // video
                1 -> showWallpaper() // wallpaper image
                else -> loadAnimation()
            }
        }

        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchAndClickListeners() {
        // Resumes the close-icon countdown from the current countdown value if the icon is already
        // visible.
        if (bindingRef?.get()?.mCloseIv != null && bindingRef!!.get()!!.mCloseIv.isShow()) {
            bindingRef?.get()?.mCloseIv?.post(countdownTask)
        }

        val finishType = animationConfig?.finishType

        // 完成动画方式 0  双击 1  单击
        val gestureDetector = if (finishType == 0) {
            // Double-tap mode: a double tap closes the overlay, while a single tap toggles the
            // close icon.
            GestureDetector(
                App.instance.applicationContext,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true from onDown makes the detector keep receiving the rest of the
                    // gesture; with false no tap callback would fire.
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        hideWindow()
                        return true
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        if (bindingRef?.get() == null || bindingRef?.get()!!.mCloseIv == null || !bindingRef!!.get()!!.mCloseIv.isShow()) {
                            bindingRef?.get()?.mCloseIv?.show()
                            // Showing the icon restarts a 3-second countdown: countdownTask runs
                            // at once with 3, then at 1 s with 2, at 2 s with 1, and at 3 s hides
                            // the icon on reading 0. Tapping while it is shown hides it at once
                            // and stops the countdown.
                            countdown = 3
                            bindingRef?.get()?.mCloseIv?.post(countdownTask)
                        } else {
                            bindingRef?.get()?.mCloseIv?.hide()
                            bindingRef?.get()?.mCloseIv?.removeCallbacks(countdownTask)
                            countdown = 0
                        }
                        return true
                    }
                })
        } else {
            // Any finishType other than 0, including a missing config, uses this branch;
            // onSingleTapConfirmed waits until a double tap is ruled out, then closes the overlay.
            GestureDetector(
                App.instance.applicationContext,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        hideWindow()
                        return true
                    }

                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }
                })
        }
        // The detector's result becomes the touch listener's result, so the touch view consumes
        // the events the detector handles.
        bindingRef?.get()?.mTouchView?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        // Bound to the shared listener, which closes ChargeAnimationController.instance rather
        // than this particular object.
        bindingRef?.get()?.mCloseIv?.setOnClickListener(CloseClickListener.instance)
    }

    private fun initView() {
        log("floating window init view")
        // 显示自定义布局
        val binding = LayoutAnimationShowBinding.inflate(LayoutInflater.from(App.instance))
        bindingRef = WeakReference(binding)
        binding.let {
            val hasNotchScreen = ImmersionBar.hasNotchScreen(binding.root)
            // 为关闭按钮设置padding，刘海屏顶部留出更多空间
            binding.mCloseIv
                .setPadding(
                    DimensionUtils.getDimenPixels(R.dimen.display_value_15),
                    if (hasNotchScreen) DimensionUtils.getDimenPixels(R.dimen.display_value_84) else DimensionUtils.getDimenPixels(
                        R.dimen.display_value_56
                    ),
                    DimensionUtils.getDimenPixels(R.dimen.display_value_15),
                    DimensionUtils.getDimenPixels(R.dimen.display_value_15)
                )
            // Recorded so hideWindow() can detach any layout from an earlier start() that is still
            // attached.
            inflatedBindings.add(binding)
        }

    }

    private fun registerListeners() {
        // A path delivered here loads nothing unless the overlay root is currently attached, e.g.
        // before showWindow() or after hideWindow().
        ChargeHelper.instance.setAnimationListener { path ->
            if (bindingRef?.get() == null || !(bindingRef?.get()!!.root.isAttachedToWindow)) return@setAnimationListener
            loadWebPage(path)
        }

        BatteryMonitor.setBatteryStateCallback { info ->
            val battery = info.level
            if (battery != batteryLevel) {
                batteryLevel = battery
                // Video with showBattery set, and wallpaper, show the level in the native text
                // view; every other case forwards it to the page, so a reading of 57 calls
                // updateBattery('57').
                if (animationConfig != null && animationConfig?.showBattery == true && animationInfo != null && animationInfo!!.animType == 2) {
                    bindingRef?.get()?.mLocalChargeTv?.text = "$battery%"
                } else if (animationInfo != null && animationInfo!!.animType == 1) {
                    bindingRef?.get()?.mLocalChargeTv?.text = "$battery%"
                } else {
                    bindingRef?.get()?.mWebView?.evaluateJavascript(
                        "javascript:updateBattery(" + "'$battery'" + ")",
                        null
                    )
                    log("updateBattery --> callJs$battery")
                }
            }
        }
    }

    private fun playVideo() {
        // Returns quietly if the binding is gone.
        val videoView = bindingRef?.get()?.mVideoView ?: return
        videoView.visibility = View.VISIBLE
        val store = PrefStore.instance
        // Reads the config fresh from the store for the sound flag, not the field loaded in
        // start().
        val animationConfig = store.getAnimationConfig()
        val player = videoView.player
        // Skips restarting while a player is already playing.
        if (player != null && player.isPlaying) return
        val address = animationInfo?.address ?: ""
        videoView.startVideo(address, animationConfig.sound, true)
    }

    @SuppressLint("SetTextI18n")
    private fun setupAnimationConfig() {
        // && binds tighter than ||, so this reads as (showBattery and video) or wallpaper:
        // wallpaper always shows the level, video only with showBattery, and web animations never
        // use this label.
        if (animationConfig != null && animationConfig?.showBattery == true
            && animationInfo != null && animationInfo!!.animType == 2 || animationInfo != null && animationInfo!!.animType == 1
        ) {
            bindingRef?.get()?.mLocalChargeTv?.show()
            bindingRef?.get()?.mLocalChargeTv?.text = "$batteryLevel%"
        }

        //（-1表示无限制）
        if (animationConfig?.duration != -1L) {
            //获取不到当前动画时长 默认为10s
            launch {
                // A missing config also passes the -1 check, since null != -1, and then waits the
                // default 10 * 1000 = 10000 ms; a duration of 5000 closes after 5 s. The coroutine
                // runs on this scope's job, so cancelling the job drops the pending close.
                delay(animationConfig?.duration ?: 10 * 1000L)
                // Only closes if the overlay is still attached when the delay ends.
                if (bindingRef?.get() != null && bindingRef?.get()?.root != null && bindingRef?.get()?.root!!.isAttachedToWindow) {
                    log("hide window")
                    hideWindow()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(path: String) {
        // Transparency comes from the animation currently stored, not the animationInfo field, and
        // defaults to false, giving a black background.
        val animation = PrefStore.instance.getCurrentAnimation()
        val transParent = animation?.transparent ?: false
        // 动画是否需要透明处理
        val mWebView = bindingRef?.get()?.mWebView
        mWebView?.show()
        if (mWebView == null) return
        // JavaScript must be on for the evaluateJavascript calls that drive the page.
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.setBackgroundColor(
            ContextCompat.getColor(
                App.instance,
                if (transParent) R.color.transparent else R.color.black
            )
        )
        // The encoding is inverted: sound on is passed as "0" and sound off as "1".
        val sound = if (animationConfig?.sound == true) "0" else "1"
        mWebView?.webViewClient = PreviewWebViewClient(batteryLevel, sound, "0")
        // webview播放视频
        mWebView?.settings?.mediaPlaybackRequiresUserGesture = false
        mWebView?.settings?.allowFileAccess = true
        mWebView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        // 加载本地动画文件
        mWebView?.loadUrl("file:///$path")
        // Removing and re-adding the touch view and close icon puts them last among root's
        // children, so they draw above the WebView and get touches before it.
        val rootView = bindingRef?.get()?.root
        val touchView = bindingRef?.get()?.mTouchView
        (touchView?.parent as ViewGroup).removeView(touchView)
        rootView?.addView(touchView)
        val closeIv = bindingRef?.get()?.mCloseIv
        (closeIv?.parent as ViewGroup).removeView(closeIv)
        rootView?.addView(closeIv)
        // batteryVisible gets "1" only when a config exists with showBattery set; its result is
        // ignored.
        mWebView?.evaluateJavascript(
            "javascript:" + "batteryVisible('" + (if (animationConfig != null && animationConfig!!.showBattery) "1" else "0") + "')",
            BatteryVisibleCallback.instance
        )
        // setMuted gets "1" when the config is missing or sound is off, otherwise "0".
        mWebView?.evaluateJavascript(
            "javascript:" + "setMuted('" + (if (animationConfig == null || !animationConfig!!.sound) "1" else "0") + "')",
            MutedCallback.instance
        )
    }

    fun showWindow() {
        try {
            // Does nothing before start() or after hideWindow(), since the binding is null then.
            if (bindingRef?.get() != null) {
                // An attached root is removed first, so repeated calls re-add it with fresh layout
                // params instead of failing on a view already added.
                if (bindingRef?.get()!!.root.isAttachedToWindow) {
                    windowManager?.removeView(bindingRef?.get()!!.root)
                }
                windowManager?.addView(bindingRef?.get()!!.root, createLayoutParams())
                // The auto-close timer starts only once the overlay is on screen.
                setupAnimationConfig()
            }
        } catch (ignore: Exception) {
            // Any failure adding the overlay or in setupAnimationConfig() falls back to opening
            // the animation screen through the app URI with the current battery level;
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application context.
            val intent = Intent()
            intent.data = Uri.parse("guru://to/animshow")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("battery", batteryLevel)
            App.instance.startActivity(intent)
        }
    }

    private fun showWallpaper() {
        // With no preview image the wallpaper view is shown but left empty.
        bindingRef?.get()?.mAnimWallpaper?.let { wallpaper ->
            wallpaper.visibility = View.VISIBLE
            val previewImg = animationInfo?.previewImg
            if (previewImg != null) {
                wallpaper.loadImage(previewImg)
            }
        }
    }

    private fun loadAnimation() {
        val store = PrefStore.instance
        // Re-reads the current animation from the store; this local shadows the field of the same
        // name.
        val animationInfo = store.getCurrentAnimation()
        animationInfo?.let {
            // The bundled default animation loads straight from its asset path, with no stored
            // file lookup.
            if (it.address == "android_asset/defaultAnimation.html" && it.animationId == "defaultAnimation_1") {
                loadWebPage(it.address)
            } else {
                // The stored value for the animation id is taken as a local file path; if it is
                // empty or the file is missing, saveHtml() gets the address and id and nothing
                // loads here. The ChargeHelper listener is the other shown route into
                // loadWebPage().
                val value = store.getAnimValue(it.animationId ?: "")

                if (value.isNotEmpty()) {
                    if (File(value).exists()) {
                        loadWebPage(value)
                    } else {
                        chargeModel.saveHtml(it.address ?: "", it.animationId ?: "")
                    }
                } else {
                    chargeModel.saveHtml(it.address ?: "", it.animationId ?: "")
                }

            }
        }
    }


    /**
     * Stateless click handler shared through its companion instance; it always closes the
     * singleton controller.
     */
    private class CloseClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ChargeAnimationController.instance.hideWindow()
        }

        companion object {
            val instance = CloseClickListener()
        }
    }

    /**
     * Full teardown runs only while a window manager is set, so a second call skips it and just
     * resets the references.
     */
    fun hideWindow() {
        if (windowManager != null) {
            log("floating window hide")
            if (::job.isInitialized) {
                job.cancel()
            }
            animationInfo = null
            animationConfig = null

            // Muting and blanking the page comes before destroy(); a destroyed WebView cannot be
            // used again, and a later start() inflates a fresh one.
            bindingRef?.get()?.mWebView?.evaluateJavascript("javascript:" + "setMuted('" + "1" + "')", null)
            bindingRef?.get()?.mWebView?.loadUrl("about:blank")
            bindingRef?.get()?.mWebView?.clearCache(true)
            bindingRef?.get()?.mWebView?.destroy()

            bindingRef?.get()?.mVideoView?.apply {
                // Paused first only if still playing; released in either case, then hidden.
                if (player != null && player!!.isPlaying) {
                    pauseVideo()
                    releaseVideo()
                } else {
                    releaseVideo()
                }
                visibility = View.GONE
            }

            // Stops a running close-icon countdown so it cannot post itself again.
            bindingRef?.get()?.mCloseIv?.removeCallbacks(countdownTask)

            bindingRef?.get()?.let {
                if (it.root.isAttachedToWindow) {
                    windowManager?.removeView(it.root)
                }
            }

            // Also detaches roots from earlier start() calls that are still attached, since each
            // start() inflates a new layout.
            if (bindingRef != null && inflatedBindings.isNotEmpty()) {
                inflatedBindings.forEach { inflateBinding->
                    if (inflateBinding.root.isAttachedToWindow) {
                        windowManager?.removeView(inflateBinding.root)
                    }
                }
            }
        }
        // These resets run even when the teardown above was skipped.
        windowManager = null
        bindingRef?.clear()
        bindingRef = null
        // After the cancel above the job is no longer active, so this branch only acts when
        // teardown was skipped; all three calls cancel the same job.
        if (::job.isInitialized && job.isActive) {
            job.cancel()
            coroutineContext.cancel()
            cancel()
        }
    }

    /**
     * Empty callback; batteryVisible() results are not used, and neither are setMuted() results in
     * MutedCallback below.
     */
    private class BatteryVisibleCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {}
        companion object {
            val instance = BatteryVisibleCallback()
        }
    }

    private class MutedCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {}
        companion object {
            val instance = MutedCallback()
        }
    }

    /**
     * Not focusable, so key events stay with the window underneath, while the full-screen size
     * makes touches land in the overlay; FLAG_KEEP_SCREEN_ON keeps the display lit while it is
     * shown.
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        val flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        // TYPE_APPLICATION_OVERLAY is required from Android O on; older releases use TYPE_PHONE.
        val type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        // The -1, -1 (MATCH_PARENT) size is replaced below by the real display size.
        val params = WindowManager.LayoutParams(-1, -1,type, flags, PixelFormat.TRANSPARENT)
        params.gravity = (Gravity.START or Gravity.TOP)
        params.x = (0)
        params.y = (0)

        // Needs the window manager set by start(); getRealSize includes the system bar areas, so a
        // 1080x2400 panel gives a 1080x2400 window.
        val defaultDisplay = windowManager!!.defaultDisplay

        val point = Point()
        defaultDisplay.getRealSize(point)
        params.width = point.x
        params.height = point.y

        params.windowAnimations = R.style.WindowAnimationFadeInOut
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, lets the overlay extend into the display cutout on the short
            // edges.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        return params
    }

    /**
     * Each run hides the icon when countdown is 0 and reposts itself one second later; the run
     * that reads -1 does nothing and does not repost, ending the chain.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            log("current second --> $countdown")
            if (countdown >= 0) {
                if (countdown == 0) {
                    bindingRef?.get()?.mCloseIv?.hide()
                }
                countdown--
                bindingRef?.get()?.mCloseIv?.postDelayed(this, 1000)
            }
        }
    }

    companion object {
        /**
         * Shared controller that CloseClickListener closes.
         */
        val instance = ChargeAnimationController()

        /**
         * Holds every binding inflated by initView() strongly; hideWindow() walks it to detach
         * roots still attached.
         */
        val inflatedBindings = arrayListOf<LayoutAnimationShowBinding>()
    }

}

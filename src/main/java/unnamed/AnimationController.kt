/*
 * Shows a full-screen overlay that plays a charging animation on Lottie views, with optional
 * looping background music and a battery-level number display, all held in one singleton. A caller
 * runs attachToWindow to inflate the view, read settings from PrefStore, wire the gesture,
 * HTML-path and battery callbacks and possibly load content, then runs showWindow to add the view
 * and schedule its automatic removal. loadAnimation sets up the main view and prepares the
 * progress and small-number animators, and ProgressRunnable later starts them as a chain. Battery
 * changes move the display through animateProgress and ShowEndListener. hideWindow cancels
 * coroutines, fades out music and removes every view.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.animation.AnimationJsonConfig
import com.solterix.charginganimation.base.bean.common.BatteryInfo
import com.solterix.charginganimation.charge.ChargeHelper
import com.solterix.charginganimation.charge.viewmodel.ChargeViewModel
import com.solterix.charginganimation.databinding.LayoutAnimationShowJsonBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * Singleton scope whose context is the main dispatcher plus the current job, so coroutines
 * launched here run on the UI thread and one field set describes the single overlay.
 */
object AnimationController : CoroutineScope {
    private var windowManager: WindowManager? = null
    /**
     * The binding is also held strongly in viewBindings, so this weak reference stays readable
     * until initView clears that list or hideWindow clears the reference.
     */
    private var bindingRef: WeakReference<LayoutAnimationShowJsonBinding>? = null

    /**
     * Charge level in percent, compared with 100 to pick the full-charge path in several
     * listeners.
     */
    private var battery: Int = 0
    private var animationConfig: AnimationConfigBean? = null
    private var animationInfo: AnimationInfoBean? = null
    private var jsonConfig: AnimationJsonConfig? = null

    /**
     * Created in attachToWindow; coroutineContext reads it, so launching before attachToWindow
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var job: Job
    // Held strongly: a player or fade animator that is only weakly reachable can be collected while
    // the music plays or before the fade starts.
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Built by prepareProgressAnimator and replaced by ShowEndListener; its values drive the
     * progress of mLottieViewNum1.
     */
    private var progressAnimator: ValueAnimator? = null
    private var volumeAnimator: ValueAnimator? = null

    /**
     * Seconds left before the close icon hides; CountdownTask hides the icon when this reaches 0
     * and stops posting once it is below 0.
     */
    private var countdown = 0

    /**
     * Strong holder of the bindings made by initView; hideWindow removes any of them still
     * attached.
     */
    private val viewBindings = arrayListOf<LayoutAnimationShowJsonBinding>()
    private val viewModel by lazy { ChargeViewModel() }
    private val smallNumAnimator by lazy { ValueAnimator.ofFloat(0f, 0.99f) }
    private val countdownTask = CountdownTask()

    /**
     * Order matters: the job must exist before any launch, the binding before setupListeners reads
     * it, animationConfig before setupListeners picks a gesture listener from it, and battery
     * before downloadAnimation builds the progress animator from it. Returns this so showWindow
     * can be chained.
     */
    fun attachToWindow(wm: WindowManager, batteryPercentage: Int): AnimationController {
        windowManager = wm
        job = Job()

        initView()
        animationConfig = PrefStore.animationConfig
        battery = batteryPercentage
        animationInfo = PrefStore.currentAnimation

        setupListeners()
        registerCallbacks()

        // Only animType 0 loads content here; with no current animation or another type, nothing
        // is loaded.
        if (animationInfo != null && animationInfo?.animType == 0) {
            downloadAnimation()
        }
        return this
    }

    /**
     * Inflates a new binding with the application context, since the overlay has no activity, and
     * makes it the only entry of viewBindings.
     */
    fun initView() {
        logJson("floating window init view")
        bindingRef = WeakReference(
            LayoutAnimationShowJsonBinding.inflate(LayoutInflater.from(App.instance.applicationContext))
        )
        viewBindings.clear()
        bindingRef?.get()?.let {
            it.root.isDrawingCacheEnabled = false
            // Notch screens get a different top padding on the close icon so it clears the cutout.
            val isNotchScreen = ImmersionBar.hasNotchScreen(it.root)
            it.mCloseIv.setPadding(
                DimenUtils.getDimensionPixelSize(2131165498),
                DimenUtils.getDimensionPixelSize(if (isNotchScreen) 2131165638 else 2131165610),
                DimenUtils.getDimensionPixelSize(2131165498),
                DimenUtils.getDimensionPixelSize(2131165498)
            )
            viewBindings.add(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        val binding = bindingRef?.get()
        val closeIv = binding?.mCloseIv
        // With countdown still 0, the first run of CountdownTask hides the icon at once, then runs
        // one more time at -1 and stops.
        if (closeIv != null && closeIv.isVisible) {
            closeIv.post(countdownTask)
        }

        // 处理触摸事件
        val finishWindow = animationConfig?.finishType == 0
        with(GestureDetector(App.instance.applicationContext, if (finishWindow) TapGestureListener() else ConfirmTapListener())) {
            // Both listeners return true from onDown, so the detector sees the whole gesture and
            // can tell single from double taps.
            binding?.mTouchView?.setOnTouchListener { _, event -> this@with.onTouchEvent(event) }
        }

        binding?.mCloseIv?.apply {
            setOnClickListener {
                hideWindow()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun registerCallbacks() {
        // A path reported here reloads the animation through HtmlPathListener, and battery changes
        // reach BatteryListener.
        ChargeHelper.instance.setHtmlListener(HtmlPathListener)
        BatteryMonitor.setBatteryStateCallback(BatteryListener)
    }

    /**
     * Any exception while adding the view falls back to opening an activity that shows the
     * animation, passing the battery level.
     */
    fun showWindow() {
        logJson("wmIs --> $windowManager")

        try {
            val binding = bindingRef?.get()
            if (binding != null) {
                logJson("floating window showing")

                // 确保view没有被添加到其他父View
                if (binding.root.isAttachedToWindow) {
                    // A root still attached from an earlier show is removed first, because addView
                    // on an attached view throws.
                    windowManager?.removeView(binding.root)
                }

                // With a null windowManager the safe call skips the whole call, so
                // createLayoutParams and its non-null assertion are not reached.
                windowManager?.addView(binding.root, createLayoutParams())

                scheduleHide()
            }
        } catch (e: Exception) {
            val intent = Intent().apply {
                data = Uri.parse("guru://to/animshow")
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("battery", battery)
            }
            App.instance.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    fun scheduleHide() {
        val duration = animationConfig
        if (duration == null || duration.duration != -1L) {
            launch {
                delay(animationConfig?.duration ?: 10000L)
                if (bindingRef?.get()?.root?.isAttachedToWindow == true) {
                    logJson("hide window")
                    hideWindow()
                }
            }
        }
    }

    /**
     * The view and media cleanup runs only while a windowManager is set; the references and
     * coroutine context below are cleared in any case.
     */
    fun hideWindow() {
        windowManager?.let { wm ->
            logJson("floating window hide")
            // 取消所有计时器
            if (::job.isInitialized) job.cancel()

            animationInfo = null
            animationConfig = null

            val player = mediaPlayer
            if (player != null && player.isPlaying) {
                volumeAnimator?.pause()
                // The fade starts from the volume the fade-in had reached, or 1.0 if none has run.
                // Example: a fade-in paused at 0.4 fades from 0.4 to 0 over 2 s, and
                // ClearMediaListener then stops and releases the player.
                volumeAnimator = ValueAnimator.ofFloat(volumeAnimator?.animatedValue as? Float ?: 1.0f, 0f).apply {
                    resetDurationScale(App.instance.contentResolver)
                    duration = 2000
                    addUpdateListener(VolumeUpdateListener)
                    start()

                    addListener(ClearMediaListener())
                }
            } else {
                mediaPlayer = null
                volumeAnimator = null
            }

            CleanHelper.clean(3)
            bindingRef?.let { ref ->
                ref.get()?.apply {
                    mCloseIv?.removeCallbacks(countdownTask)
                    // The small-number loop never ends by itself, so it stops with the window.
                    smallNumAnimator.cancel()

                    // Playback is cancelled before the compositions are cleared so no frame update
                    // hits a cleared view.
                    mLottieViewMain?.cancelAnimation()
                    mLottieViewNum1?.cancelAnimation()
                    mLottieViewNum2?.cancelAnimation()
                    mLottieViewMain?.clearLottieComposition()
                    mLottieViewNum1?.clearLottieComposition()
                    mLottieViewNum2?.clearLottieComposition()

                    // 移除main view
                    if (root.isAttachedToWindow) {
                        wm.removeView(root)
                    }
                }

                // The main root was removed just above, so the attached check keeps it from being
                // removed twice.
                if (viewBindings.isNotEmpty()) {
                    for (viewBinding in viewBindings) {
                        // 移除view
                        if (viewBinding.root.isAttachedToWindow) {
                            wm.removeView(viewBinding.root)
                        }
                    }
                }
            }
        }

        windowManager = null
        bindingRef?.clear()
        bindingRef = null
        // The lateinit check guards hideWindow calls made before attachToWindow, since the
        // coroutineContext getter reads job.
        if (::job.isInitialized && coroutineContext.isActive && coroutineContext.job.isActive) {
            coroutineContext.job.cancel()
            // 确保所有子协程也被取消
            coroutineContext.cancelChildren()
            cancel()
        }
    }

    /**
     * The window type depends on the API level because TYPE_APPLICATION_OVERLAY is required from
     * Android O. Not focusable and not touch-modal leave keys and outside touches to other
     * windows, and the screen stays on while the overlay shows.
     */
    fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            PixelFormat.TRANSPARENT
        ).apply {
            gravity = Gravity.START or Gravity.TOP
            x = 0
            y = 0

            // Needs windowManager set; the MATCH_PARENT sizes are replaced with the real display
            // size, system bars included.
            val display = windowManager!!.defaultDisplay
            val screenSize = Point()
            display.getRealSize(screenSize)
            width = screenSize.x
            height = screenSize.y

            windowAnimations = R.style.HalfAnimationStyleReveal

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Short-edges mode lets the content draw into the display cutout on Android P and
                // later.
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /**
     * value is a content directory; music plays only if it holds bgm.mp3. The player loops, starts
     * silent and is faded to full volume over 4 s by volumeAnimator.
     */
    fun playBgm(value: String) {
        val bgm = File("$value/bgm.mp3")
        if (bgm.exists()) {
            mediaPlayer = MediaPlayer()
            // A previous volume animator is cancelled before this one replaces it.
            volumeAnimator?.cancel()
            volumeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                resetDurationScale(App.instance.contentResolver)
                duration = 4000
            }
            mediaPlayer?.let { player ->
                player.reset()
                // If no Uri can be made for the file, no data source is set before prepare.
                FileUriHelper.getUri(bgm)?.let { player.setDataSource(App.instance.applicationContext, it) }
                player.isLooping = true
                player.setVolume(0.0f, 0.0f)
                player.prepare()
                player.setAudioStreamType(3)
                volumeAnimator?.addUpdateListener(PlayerVolumeListener(player))
                player.setOnPreparedListener(StartOnPreparedListener)
                player.start()
            }
        }
    }

    /**
     * The bundled default animation loads from its asset path. Any other id is looked up in
     * PrefStore: a stored directory that exists and has files is loaded, and an empty stored value
     * or an empty or missing directory starts a download and unzip instead.
     */
    fun downloadAnimation() {
        CleanHelper.clean(3)
        PrefStore.currentAnimation?.let { infoBean ->
            val address = infoBean.address
            val animationId = infoBean.animationId
            if (address != null && address == "android_asset/defaultAnimation.html" && animationId == "defaultAnimation_1") {
                loadAnimation(address, true)
            } else {
                PrefStore.getAnimValueOrEmpty(animationId ?: "").let {
                    if (it.isNotEmpty()) {
                        File(it).let { dir ->
                            val address = address ?: ""
                            // listFiles returns null for a path that is not a directory, which
                            // counts as empty here and leads to a download.
                            if (dir.exists() && dir.listFiles()?.isNotEmpty() == true) {
                                loadAnimation(it, false)
                            } else {
                                viewModel.downloadAndUnzip(address, animationId.orEmpty())
                            }
                        }
                    } else {
                        viewModel.downloadAndUnzip(address.orEmpty(), animationId.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * For non-default content, config.json decides through num1Progressive whether progress runs
     * from zero; a missing file leaves jsonConfig null and uses the short run. Default content
     * always uses the short run.
     */
    private fun loadAnimation(value: String, isDefault: Boolean) {
        if (isDefault) {
            prepareProgressAnimator(true, false, value)
        } else {
            val file = File("$value/config.json")
            jsonConfig = if (file.exists()) JsonUtils.fromJson(
                JsonFileReader.readText(FileUriHelper.getUri(file)) ?: "",
                AnimationJsonConfig::class.java
            ) else null
            prepareProgressAnimator(false, jsonConfig?.num1Progressive ?: false, value)
        }
        bindingRef?.get()?.mLottieViewMain?.let {
            it.setUpBackgroundColor(jsonConfig)
            // The lambda posts ProgressRunnable, so the number animation starts from the main
            // view's callback rather than at once.
            it.setUpLottieViewMain(value, isDefault, jsonConfig) {
                postProgressRunnable()
            }
        }
        playSmallNumber(isDefault, value)
        // Music plays only when the sound setting is true; a null config plays none.
        if (animationConfig?.sound == true) playBgm(value)
    }

    /**
     * Runs on the close icon's message queue, reposting itself every second. Example: countdown 3
     * runs at 3, 2, 1 and 0, hides the icon at 0, then runs once at -1 and stops.
     */
    private class CountdownTask : Runnable {
        override fun run() {
            logJson("current second --> $countdown")
            if (countdown >= 0) {
                if (countdown == 0) bindingRef?.get()?.mCloseIv?.hide()
                countdown -= 1
                bindingRef?.get()?.mCloseIv?.postDelayed(this, 1000)
            }
        }
    }

    fun playSmallNumber(isDefault: Boolean, value: String) {
        bindingRef?.get()?.mLottieViewNum2?.let {
            it.setupLottieViewNum2(value, isDefault)
        }
        // The looping animator is only configured here; startSmallNum starts it.
        smallNumAnimator.interpolator = EaseType.EASE_OUT_QUAD.interpolator()
    }

    /**
     * Builds but does not start the animator; ProgressRunnable hands it to mLottieViewNum1. The
     * target caps at 0.99 at full charge. Example, battery 42: the short run goes 0.37 to 0.42 in
     * 500 ms and the full run 0 to 0.42 in 5000 ms; battery 3 starts the short run at 0, not
     * -0.02.
     */
    fun prepareProgressAnimator(isDefault: Boolean, resetNeed: Boolean, value: String) {
        bindingRef?.get()?.mLottieViewNum1?.let {
            it.setupLottieViewNum1(value, isDefault)
        }
        val target = if (battery == 100) 0.99f else (battery / 100f)
        if (!resetNeed) {
            val start = battery - 5
            progressAnimator = ValueAnimator.ofFloat(
                (if (start < 0) 0 else start) / 100f,
                target
            ).apply { duration = 500 }
        } else {
            progressAnimator =
                ValueAnimator.ofFloat(0f, target).apply { duration = 5000 }
        }
        progressAnimator?.interpolator = EaseType.EASE_OUT_QUAD.interpolator()
    }

    /**
     * Stops the small-number loop, runs mLottieViewNum2 from its current progress to 0.99 over 800
     * ms, and leaves the move to finalProgress to ShowEndListener.
     */
    private fun animateProgress(finalProgress: Float) {
        val numView = bindingRef?.get()?.mLottieViewNum2
        smallNumAnimator.cancel()
        if (numView != null) {
            val animation = ValueAnimator.ofFloat(numView.progress, 0.99f)
            animation.addUpdateListener { numView.progress = it.animatedValue as Float }
            animation.resetDurationScale(App.instance.contentResolver)
            animation.duration = 800
            animation.start()
            animation.addListener(ShowEndListener(numView, finalProgress))
        }
    }

    /**
     * Lottie's own playback is cancelled so only smallNumAnimator sets the progress. The loop
     * length comes from PrefStore.globalConfig, and it repeats until animateProgress or hideWindow
     * cancels it.
     */
    private fun startSmallNum() {
        bindingRef?.get()?.mLottieViewNum2?.let {
            if (!it.isVisible) it.show()
            it.cancelAnimation()
            smallNumAnimator.apply {
                // The animator is shared, so the listener of an earlier start is dropped first.
                removeAllUpdateListeners()
                addUpdateListener(SmallNumUpdateListener(it))
                resetDurationScale(App.instance.contentResolver)
                duration = PrefStore.globalConfig
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    private fun postProgressRunnable() {
        // Posting to the root runs the progress start after the current UI work; with no binding
        // nothing is posted.
        bindingRef?.get()?.root?.post(ProgressRunnable)
    }

    /**
     * 3s消失
     */
    private class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true on down lets the detector go on to report single and double taps.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // A double tap closes the overlay at once.
            hideWindow()
            return true
        }

        /**
         * A single tap toggles the close icon: a visible icon hides and its countdown stops, and a
         * hidden one shows with a fresh three-second countdown.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val closeIv = bindingRef?.get()?.mCloseIv
            if (closeIv != null && closeIv.isVisible) {
                closeIv.hide()
                closeIv.removeCallbacks(countdownTask)
                countdown = 0
                return true
            } else {
                closeIv?.show()
                countdown = 3
                closeIv?.post(countdownTask)
                return true
            }
        }
    }

    /**
     * 直接消失
     */
    private class ConfirmTapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Without true here the detector would report no confirmed tap.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        /**
         * A confirmed single tap comes only after the double-tap timeout passes, so closing
         * follows a short delay.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            hideWindow()
            return true
        }
    }

    /**
     * Reads mediaPlayer on every frame, so once ClearMediaListener nulls the player the remaining
     * updates do nothing.
     */
    object VolumeUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            (animation.animatedValue as Float).also {
                mediaPlayer?.setVolume(it, it)
            }
        }
    }

    /**
     * Starts mLottieViewNum1 with progressAnimator and two callbacks. Both read battery when
     * invoked, so below 100 only the small-number loop starts, and at 100 only the full state is
     * set and mLottieViewNum2 is hidden.
     */
    object ProgressRunnable : Runnable {
        override fun run() {
            bindingRef?.get()?.mLottieViewNum1?.let {
                it.startNum1InitAnimation(
                    progressAnimator,
                    ProgressNotFullCheck,
                    FullProgressAction
                )
            }
        }

        object ProgressNotFullCheck : () -> Unit {
            override fun invoke() {
                if (battery != 100) {
                    startSmallNum()
                }
            }
        }

        object FullProgressAction : () -> Unit {
            override fun invoke() {
                if (battery == 100) {
                    bindingRef?.get()?.mLottieViewNum1?.setProgress(1.0f)
                    bindingRef?.get()?.mLottieViewNum2?.hide()
                }
            }
        }
    }

    /**
     * Paths arriving while the overlay is not attached are ignored; otherwise the content reloads
     * as non-default.
     */
    object HtmlPathListener : (String) -> Unit {
        override fun invoke(value: String) {
            logJson("change html path ---> $value")
            if (bindingRef?.get()?.root?.isAttachedToWindow == true)
                loadAnimation(value, false)
        }
    }

    /**
     * Holds its view while attached to the shared animator; startSmallNum removes it before adding
     * a new one.
     */
    private class SmallNumUpdateListener(private val view: LottieAnimationView) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            view.setProgress(animation.animatedValue as Float)
        }
    }

    private class ProgressUpdateListener(private val view: LottieAnimationView?) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            view?.setProgress(animation.animatedValue as Float)
        }
    }

    /**
     * After mLottieViewNum2 reaches 0.99, a 500 ms run takes it from 0.99 to 1.0. At full charge
     * the progress run is cancelled, mLottieViewNum2 hides and mLottieViewNum1 jumps to 1.0.
     * Otherwise mLottieViewNum1 moves from its current progress to finalProgress, and the
     * small-number loop restarts when that move ends.
     */
    private class ShowEndListener(
        private val view: LottieAnimationView,
        private val finalProgress: Float
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            val closeIv = bindingRef?.get()
            closeIv?.mLottieViewNum1.also {
                ValueAnimator.ofFloat(0.99f, 1.0f).apply {
                    resetDurationScale(App.instance.contentResolver)
                    duration = 500
                    addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            view.progress = animation.animatedValue as Float
                        }
                    })
                    // Only a level of 100 gives exactly 1.0, since 100 / 100f is 1.0.
                    if (finalProgress == 1.0f) {
                        progressAnimator?.cancel()
                        view.hide()
                        it?.setProgress(1.0f)
                    } else {
                        progressAnimator?.pause()
                        // With no mLottieViewNum1, progressAnimator becomes null and the later
                        // safe calls do nothing.
                        progressAnimator =
                            it?.progress?.let { startFraction ->
                                ValueAnimator.ofFloat(startFraction, finalProgress).apply {
                                    resetDurationScale(App.instance.contentResolver)
                                    duration = 500
                                }
                            }
                        progressAnimator?.start()
                        progressAnimator?.addUpdateListener(ProgressUpdateListener(it))
                        progressAnimator?.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                if (finalProgress != 1.0f) startSmallNum()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }
                    start()
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Bound to one player, so the fade-in changes only the player it was created for.
     */
    private class PlayerVolumeListener(private val player: MediaPlayer) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) =
            with(animation.animatedValue as Float) {
                player.setVolume(this, this)
            }
    }

    // starts the fade-in volume animation once the player is prepared
    private object StartOnPreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            volumeAnimator?.start()
        }
    }

    /**
     * Android calls onAnimationEnd after a cancel too, so a cancelled fade also reaches this
     * cleanup.
     */
    private class ClearMediaListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            mediaPlayer?.let { player ->
                player.stop()
                player.release()
            }
            volumeAnimator?.cancel()
            mediaPlayer = null
            volumeAnimator = null
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Only a changed level animates. Example: 57 to 58 calls animateProgress(0.58), and a repeated
     * 58 only logs.
     */
    private object BatteryListener : (BatteryInfo) -> Unit {
        override fun invoke(it: BatteryInfo) {
            it.level.let { newValue ->
                logJson("updateBattery --> $newValue  $battery")
                if (newValue != battery) {
                    battery = newValue
                    animateProgress(newValue / 100f)
                    logJson("updateBattery --> callJs$newValue")
                }
            }
        }
    }

    /**
     * Evaluated on each launch, so new coroutines join whichever job attachToWindow created last.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}

/*
 * Shows a full-screen preview of one charging animation passed in through the launching intent and
 * lets the user apply it from the bottom bar. launch starts the screen and counts previews to
 * space out interstitial ads. init then reads the battery level and the animation info and picks a
 * preview path by type: a Lottie set, an HTML page in a web view, a still wallpaper image or a
 * video. Lottie and HTML content come from a local cache when it matches the stored address;
 * otherwise ChargeViewModel downloads it and the jsonData or htmlData observers finish setup.
 * ShareViewModel battery updates then drive the number animation or the page's updateBattery
 * function, while pause, resume, finish and onDestroy mute, pause and release the web view, media
 * player and Lottie views.
 */
package com.solterix.charginganimation.ui.animation.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.BatteryManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieImageAsset
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.bean.animation.AnimationJsonConfig
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.charge.viewmodel.ChargeViewModel
import com.solterix.charginganimation.databinding.ActivityAnimationPreviewBinding
import com.solterix.charginganimation.ui.dialog.CommonDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import unnamed.ActivityBindingDelegate
import unnamed.AdController
import unnamed.BatteryInfoProvider
import unnamed.BatteryWebClient
import unnamed.Easing
import unnamed.FileUriHelper
import unnamed.ImageCacheCleaner
import unnamed.JsonFileReader
import unnamed.JsonUtils
import unnamed.LoadingDialog
import unnamed.Logger
import unnamed.PrefStore
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.applyJsonConfig
import unnamed.gone
import unnamed.loadImage
import unnamed.loadMainAnimation
import unnamed.loadMainAnimationWithConfig
import unnamed.loadNum1Animation
import unnamed.loadNum2Animation
import unnamed.playProgress
import unnamed.releaseAnimation
import unnamed.resetDurationScale
import unnamed.visible
import java.io.File

/**
 * 动画预览类 用于 预览和应用
 */
class AnimationPreviewActivity : BaseActivity() {
    companion object {

        /**
         * Intent extra key carrying the AnimationInfoBean to preview; initData reads it back as a
         * Parcelable.
         */
        const val PARAM_ANIM_INFO = "PARAM_ANIM_INFO"
        /**
         * Intent extra key flagging that the preview follows an animation update, which forces a
         * fresh download and shows the update dialog.
         */
        const val PARAM_ANIM_IS_UPDATE = "PARAM_ANIM_IS_UPDATE"

        /** launch under the name the animation-update dialog (MainRepository) uses. */
        fun start(context: Context, anim: AnimationInfoBean, isFromList: Boolean = false, isUpdate: Boolean = false) =
            launch(context, anim, isFromList, isUpdate)

        /**
         * Starts the preview, then advances a stored preview counter unless the caller came from
         * the list, the user is VIP or ads are disabled. When that branch runs, the context is
         * cast to Activity, so it must be an Activity there.
         */
        fun launch(
            context: Context, anim: AnimationInfoBean, isFromList: Boolean = false,
            isUpdate: Boolean = false
        ) {
            val intent = Intent(context, AnimationPreviewActivity::class.java)
            intent.putExtra(PARAM_ANIM_INFO, anim)
            intent.putExtra(PARAM_ANIM_IS_UPDATE, isUpdate)
            context.startActivity(intent)

            // Show an ad once every configured number of previews
            if (!isFromList && !UserManager.isVip() && !PrefStore.isAdDisabled()) {
                val capSetting = PrefStore.getAdInterval()
                val appliedCount = PrefStore.getPreviewCount()
                // The ad shows when the count reaches the interval minus one, and the count then
                // resets. With an interval of 3 the count goes 0 to 1, then 1 to 2, and at 2 the
                // ad shows and the count returns to 0, so every third qualifying launch shows an
                // ad. An interval of 1 or less shows one on every launch.
                if (appliedCount >= capSetting - 1) {
                    AdController.getInstance().showInterstitialAd(context as Activity)
                    PrefStore.setPreviewCount(0)
                } else {
                    PrefStore.setPreviewCount(appliedCount + 1)
                }
            }
        }
    }

    private val binding by ActivityBindingDelegate(ActivityAnimationPreviewBinding::class.java, this)

    private lateinit var mChargeViewModel: ChargeViewModel
    private lateinit var mShareViewModel: ShareViewModel

    /**
     * Background music player, created only when sound is enabled and the animation folder holds
     * bgm.mp3.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Volume ramp for mediaPlayer: it fades in from 0 to 1 at start and is replaced by a fade-out
     * to 0 in onDestroy.
     */
    private var muteVolume: ValueAnimator? = null
    /**
     * Drives mLottieViewNum1's progress as a fraction of the battery level; initBigNum rebuilds
     * it, and so does each battery update in observe.
     */
    private var animationBigNum: ValueAnimator? = null
    /**
     * Read once per screen, so the sound flag used for music and web muting stays fixed for this
     * activity's life.
     */
    private val mAnimConfig by lazy {
        PrefStore.getAnimationConfig()
    }
    /**
     * Shown while content loads or downloads; touches outside it don't dismiss it, only the load
     * callbacks do.
     */
    private val mLoadingDialog by lazy {
        LoadingDialog(this).apply {
            setCanceledOnTouchOutside(false)
        }
    }
    /**
     * Battery level read at start, treated as a percentage and divided by 100 for Lottie progress.
     */
    private var mCurrentBattery: Int = 0
    private var isFromUpdate: Boolean = false
    private var mAnimInfo: AnimationInfoBean? = null
    /**
     * Optional config.json from the unzipped folder; it is null when the file is missing or when
     * the built-in default is shown.
     */
    private var mAnimJsonConfig: AnimationJsonConfig? = null
    private var mAgentWeb: AgentWeb? = null

    private fun clearCache() {
        ImageCacheCleaner.clearCache(App.instance.applicationContext)
    }

    /**
     * Plays bgm.mp3 from the animation folder, looping and starting silent, and fades it in
     * through muteVolume over 4000 ms via VolumeUpdateListener. When the file is absent nothing
     * happens, so mediaPlayer stays null and pause, resume and destroy skip it.
     */
    private fun initBackgroundMusic(folder: String) {
        val file = File("$folder/bgm.mp3")
        if (file.exists()) {
            // 初始化媒体播放器
            mediaPlayer = MediaPlayer()
            muteVolume?.cancel()
            muteVolume = ValueAnimator.ofFloat(0f, 1f).apply {
                resetDurationScale(contentResolver)
                duration = 4000L
            }
            mediaPlayer?.apply {
                // 重置媒体播放器，设置播放源、准备播放器等操作
                reset()
                // 设置播放源
                val uri = FileUriHelper.getUri(file)
                if (uri != null) {
                    setDataSource(this@AnimationPreviewActivity, uri)
                }
                // 设置循环播放
                isLooping = true
                // 设置默认静音
                setVolume(0f, 0f)
                // 准备播放器
                prepare()
                // 设置播放器模式
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                // 设置音量渐变
                muteVolume?.addUpdateListener(VolumeUpdateListener(this))

                //设置准备完成回调
                setOnPreparedListener { muteVolume?.start() }
                // 开始播放
                start()
            }
        }
    }

    /**
     * Builds animationBigNum for the first number view, ending at the battery fraction capped at
     * 0.99, so level 100 animates only to 0.99 and startAnimation sets 1f afterwards.
     * Non-progressive runs 500 ms from five points below the level, clamped at 0: level 100 gives
     * 0.95 to 0.99, and level 3 gives 0 to 0.03. Progressive counts up from 0 over 5000 ms.
     */
    private fun initBigNum(progresive: Boolean) {
        val currentBattery = mCurrentBattery / 100f
        val batteryLevel = if (currentBattery == 1f) 0.99f else currentBattery
        animationBigNum = if (!progresive) {
            val startLevel = mCurrentBattery - 5
            ValueAnimator.ofFloat((if (startLevel < 0) 0 else startLevel) / 100f, batteryLevel)
                .apply {
                    duration = 500L
                }
        } else {
            ValueAnimator.ofFloat(0f, batteryLevel).apply {
                duration = 5000L
            }
        }
        animationBigNum?.interpolator = Easing.EASE_OUT_QUAD.toInterpolator()
    }

    /**
     * Reads the battery level and the intent extras and sets the bottom bar mode: 1 when this
     * animation is the applied one, otherwise 0 for animType 0 and 2 for other types. It then
     * dispatches on type: 0 with contentType 3 goes to the Lottie preview, other type-0 content
     * goes to the web preview, 1 to the wallpaper image and 2 to video. Any other type shows
     * nothing. mChargeViewModel must already be set, because the Lottie and web paths may call it.
     */
    private fun initData() {
        val batteryIntent = BatteryInfoProvider.getBatteryIntent(this)
        // A missing battery intent or extra yields 0.
        val mCurrentBatteryLevel = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        val appliedAnimation = PrefStore.getAppliedAnimation()
        mCurrentBattery = mCurrentBatteryLevel
        intent?.let {
            isFromUpdate = it.getBooleanExtra(PARAM_ANIM_IS_UPDATE, false)
            mAnimInfo = it.getParcelableExtra<Parcelable>(PARAM_ANIM_INFO) as? AnimationInfoBean
            mAnimInfo?.let { info ->
                binding.mBottomLl.setAnimationInfo(
                    info, if (appliedAnimation?.animationId == info.animationId) 1
                    else if (info.animType == 0) 0 else 2
                )
                when (info.animType) {
                    0 -> {
                        if (info.contentType == 3) {
                            previewJson()
                        } else {
                            previewWeb()
                        }
                    }
                    1 -> {
                        previewWallpaper()
                    }
                    2 -> {
                        previewVideo()
                    }
                }
            }
        }
    }

    /**
     * Tapping the full-screen touch view brings back the bottom bar once it has hidden itself;
     * taps while it is visible do nothing.
     */
    private fun initListener() {
        binding.mTouchView.setOnClickListener {
            if (!binding.mBottomLl.isBarVisible()) {
                binding.mBottomLl.setBarHidden(false)
            }
        }
    }

    private fun initView() {

        // Lets the video view follow this activity's lifecycle events.
        lifecycle.addObserver(binding.mVideoView)
    }

    /**
     * Lottie preview. The apply button stays disabled and the loading dialog stays up until
     * setupJsonAnim runs, either now from the built-in asset or the cache, or later from the
     * jsonData observer after a download.
     */
    private fun previewJson() {
        binding.mBottomLl.setApplyButtonEnable(false)
        mLoadingDialog.show()
        var path = mAnimInfo?.address ?: ""
        // The built-in default is loaded straight from its asset path with no cache lookup.
        if(path == "android_asset/defaultAnimation.html"){
            setupJsonAnim(path, true)
        }else{
            val pathHtml = PrefStore.getJsonAnimationPath(mAnimInfo?.animationId ?: "")
            val htmlUrl = PrefStore.getAnimationAddress(mAnimInfo?.animationId ?: "")
            // The cached folder is reused only if a path is stored, the animation's address still
            // equals the stored one and this is not an update. A changed address or an update
            // always downloads again.
            if (pathHtml.isNotEmpty() && path == htmlUrl && !isFromUpdate) {
                val file = File(pathHtml)
                Logger.log("preview --> ${file.exists()} ++ ${file.listFiles()}")
                // A missing or empty folder counts as no cache, so the files are downloaded and
                // unzipped again.
                if(!file.exists() || file.listFiles().isNullOrEmpty()){
                    mChargeViewModel.downloadAndUnzip(path, mAnimInfo?.animationId ?: "")

                }else{
                    setupJsonAnim(pathHtml, false)
                }
            } else {
                mChargeViewModel.downloadAndUnzip(path, mAnimInfo?.animationId ?: "")
            }
        }
    }

    /**
     * Video and wallpaper previews need no download, so the bottom bar and battery text appear at
     * once.
     */
    private fun previewVideo() {
        showBottomBarAndCharge()
        binding.mVideoView.apply {
            visibility = View.VISIBLE
            // Plays the animation address with sound following the stored config read at this
            // moment.
            startVideo(mAnimInfo?.address ?: "", PrefStore.getAnimationConfig().sound, true)
        }
    }

    private fun previewWallpaper() {
        showBottomBarAndCharge()
        binding.mAnimWallpaper.run{
            visibility = View.VISIBLE
            mAnimInfo?.previewImg?.let { loadImage(it) }
        }
    }

    /**
     * HTML preview, using the same cache rules as previewJson. Here the cache is a single saved
     * file, checked only for existence, and downloads finish in the htmlData observer.
     */
    private fun previewWeb() {
        binding.mBottomLl.setApplyButtonEnable(false)
        mLoadingDialog.show()
        var path = mAnimInfo?.address ?: ""
        if(path == "android_asset/defaultAnimation.html"){
            setupWebView(path)
        }else{
            val pathHtml = PrefStore.getHtmlAnimationPath(mAnimInfo?.animationId ?: "")
            val htmlUrl = PrefStore.getAnimationAddress(mAnimInfo?.animationId ?: "")
            if (pathHtml.isNotEmpty() && path == htmlUrl && !isFromUpdate) {
                if(!File(pathHtml).exists()){
                    mChargeViewModel.saveHtml(path, mAnimInfo?.animationId ?: "")
                }else{
                    setupWebView(pathHtml)
                }
            } else {
                mChargeViewModel.saveHtml(path, mAnimInfo?.animationId ?: "")
            }
        }
    }
    /**
     * Recycles every loaded bitmap of a Lottie composition, and a null map does nothing. It is
     * called only from finish, and a recycled bitmap must not be drawn again.
     */
    private fun removeLottieImages(images: Map<String, LottieImageAsset>?) {
        images?.values?.forEach { asset ->
            asset.bitmap?.recycle()
        }
    }
    /**
     * Loads the three Lottie views from a folder or, with isHtml true, from the built-in default,
     * builds the number animator, then shows the bottom bar and enables applying. The main view's
     * loaded callback dismisses the loading dialog, and its start callback runs startAnimation,
     * which reads animationBigNum as set by initBigNum further down.
     */
    private fun setupJsonAnim(jsonPath: String, isHtml: Boolean) {
        if (isHtml) {
            //本地默认兜底
            binding.mLottieViewMain.run {
                loadMainAnimation(jsonPath, true,
                loadedBlock = {
                    mLoadingDialog.dismiss()
                },
                startBlock = {
                    startAnimation()
                })
            }
            binding.mLottieViewNum1.apply {
                loadNum1Animation(jsonPath, true)
            }
            binding.mLottieViewNum2.apply {
                loadNum2Animation(jsonPath, true)
            }
            initBigNum(false)
        } else {
            val configFile = File("$jsonPath/config.json")
            // The config is parsed only when config.json exists; if reading the file gives null,
            // an empty string is parsed instead.
            mAnimJsonConfig = if (configFile.exists()) JsonUtils.fromJson(JsonFileReader.readText(FileUriHelper.getUri(configFile)) ?: "" , AnimationJsonConfig::class.java) else null
            // Turns off Lottie's composition cache so each load parses these files from disk
            // rather than reusing an earlier composition.
            binding.mLottieViewMain.setCacheComposition(false)
            binding.mLottieViewNum1.setCacheComposition(false)
            binding.mLottieViewNum2.setCacheComposition(false)
            binding.mLottieViewMain.isDrawingCacheEnabled = false
            binding.mLottieViewNum1.isDrawingCacheEnabled = false
            binding.mLottieViewNum2.isDrawingCacheEnabled = false
            binding.mLottieViewMain.run {
                applyJsonConfig(mAnimJsonConfig)
                loadMainAnimationWithConfig(jsonPath,
                    scaleType = false,
                    config =  mAnimJsonConfig,
                    loadedBlock = {
                        mLoadingDialog.dismiss()
                    },
                    startBlock = {
                        startAnimation()
                    }
                )
            }
            binding.mLottieViewNum1.apply {
                loadNum1Animation(jsonPath, false)
            }
            binding.mLottieViewNum2.apply {
                loadNum2Animation(jsonPath, false)
            }
            // Without a config the number uses the short non-progressive animation.
            initBigNum(mAnimJsonConfig?.num1Progressive ?: false)
        }

        binding.mBottomLl.visible()
        binding.mBottomLl.setApplyButtonEnable(true)
        // Music starts only when sound is on, and then only if the folder holds bgm.mp3.
        if (mAnimConfig.sound) {
            initBackgroundMusic(jsonPath)
        }
    }

    /**
     * Hosts the layout's web view in an AgentWeb container added to the root and loads the page
     * from a local file path. It passes the battery level and the mute flag ("1" when sound is
     * off) to BatteryWebClient, whose callback dismisses the loading dialog and enables applying.
     */
    private fun setupWebView(path: String) {
        binding.mWebView.run {
            visibility = View.VISIBLE
            (parent as? ViewGroup)?.removeView(this)
            setBackgroundColor(ContextCompat.getColor(this@AnimationPreviewActivity, R.color.color_00F7F7F7))
            setBackgroundResource(R.color.transparent)
            mAgentWeb = AgentWeb.with(this@AnimationPreviewActivity)
                .setAgentWebParent(binding.root, LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebView(this)
                .setWebViewClient(BatteryWebClient(mCurrentBattery,
                    if (mAnimConfig.sound) "0" else "1" ,"1"
                    ) {
                    mLoadingDialog.dismiss()
                    binding.mBottomLl.setApplyButtonEnable(true)
                })
                .createAgentWeb()
                .ready()
                .go("file:///$path")
            // Lets the page's media play without a user tap.
            mAgentWeb?.agentWebSettings?.webSettings?.mediaPlaybackRequiresUserGesture = false
            mAgentWeb?.agentWebSettings?.webSettings?.setSupportZoom(true)
            // Sends the mute flag to the page: "0" with sound on and "1" with it off. onPause and
            // onResume send the same call.
            mAgentWeb?.jsAccessEntrace?.quickCallJs("setMuted",
                if (mAnimConfig.sound) "0" else "1" )
            // Add touch view and bottom bar
            binding.root.run {
                (binding.mTouchView.parent as ViewGroup).removeView(binding.mTouchView)
                // The touch view and bottom bar are removed and re-added to the root after the web
                // container, so they come after it in the root's child order.
                addView(binding.mTouchView)
                (binding.mBottomLl.parent as ViewGroup).removeView(binding.mBottomLl)
                binding.mBottomLl.visibility = View.VISIBLE
                addView(binding.mBottomLl)
            }
        }
    }

    /**
     * Shows the bottom bar and the battery percentage text, e.g. "57%".
     */
    @SuppressLint("SetTextI18n")
    private fun showBottomBarAndCharge() {
        binding.mBottomLl.visible()
        binding.mLocalChargeTv.run {
            visible()
            text = "$mCurrentBattery%"
        }
    }

    /**
     * Acts only after an update download. When the updated animation is the one currently applied,
     * its new info is saved over the applied record before the success dialog appears.
     */
    private fun showUpdateDialog() {
        if (isFromUpdate) {
            val animId = mAnimInfo?.animationId
            val appliedAnim = PrefStore.getAppliedAnimation()
            if (animId == appliedAnim?.animationId && mAnimInfo != null) {
                PrefStore.saveAppliedAnimation(mAnimInfo!!)
            }
            val dialog = CommonDialog(
                "动画更新成功",
                "快点应用最新动画体验吧",
                "知道了",
                "",null
            )
            dialog.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * Plays the number animation on mLottieViewNum1. At its end a full battery sets the view to
     * progress 1 and hides mLottieViewNum2, since initBigNum stops at 0.99.
     */
    private fun startAnimation() {
        binding.mLottieViewNum1.playProgress(animationBigNum, end = {
            if (mCurrentBattery == 100) {
                binding.mLottieViewNum1.progress = 1f
                binding.mLottieViewNum2.gone()
            }
        })
    }

    /**
     * Lottie cleanup runs here as well as in onDestroy, and the isDestroyed check skips it once
     * destruction has happened. It recycles the bitmaps of all three views, cancels and releases
     * them, and clears the image cache.
     */
    override fun finish() {
        super.finish()
        if (!isDestroyed) {
            // 移除相关View相关引用和回收
            removeLottieImages(binding.mLottieViewMain.composition?.images)
            removeLottieImages(binding.mLottieViewNum1.composition?.images)
            removeLottieImages(binding.mLottieViewNum2.composition?.images)
            binding.mLottieViewMain.cancelAnimation()
            binding.mLottieViewNum1.cancelAnimation()
            binding.mLottieViewNum2.cancelAnimation()
            binding.mLottieViewMain.releaseAnimation()
            binding.mLottieViewNum1.releaseAnimation()
            binding.mLottieViewNum2.releaseAnimation()
            clearCache()
        }
    }

    /**
     * Clears the image cache and caps it at 3 before initData loads any preview.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        clearCache()
        ImageCacheCleaner.setMaxCacheSize(3)
        initListener()
        initData()
    }

    /**
     * Uses a transparent status bar and hides the navigation bar for a full-screen preview.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initViewModel() {
        mChargeViewModel = getActivityViewModel(ChargeViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    /**
     * Wires up the view models: battery updates move the preview, errors close the screen, and
     * finished downloads complete setup.
     */
    override fun observe() {
        // App-wide battery updates. For Lottie content (contentType 3) the number animates from
        // its current progress to the new level; otherwise the level is passed to the page's
        // updateBattery function.
        mShareViewModel.updateBatteryLevel
            .observeInActivity(this, Observer { level ->
                // Update Lottie animation based on level
                if (mAnimInfo?.contentType == 3) {
                    // A full battery cancels any running animation, hides the second number view
                    // and sets the first to its end.
                    if (level == 100) {
                        animationBigNum?.cancel()
                        binding.mLottieViewNum2.gone()
                        binding.mLottieViewNum1.progress = 1f
                    } else {
                        // The old animator is paused before it is replaced, so it stops writing
                        // progress. For example, progress 0.42 and level 45 animate from 0.42 to
                        // 0.45 over 500 ms, and mLottieViewNum2 shows again at the end.
                        animationBigNum?.pause()
                        animationBigNum =
                            ValueAnimator.ofFloat(binding.mLottieViewNum1.progress, level / 100f)
                                .apply {
                                    duration = 500L // 默认动画时长 500ms 保证连续性和平滑
                                    addUpdateListener {
                                        binding.mLottieViewNum1.progress =
                                            it.animatedValue as Float
                                    }
                                    //动画监听
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {
                                            // No-op
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            binding.mLottieViewNum2.visible()
                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                            // No-op
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {
                                            // No-op
                                        }
                                    })
                                    //开启动画
                                    start()
                                }
                    }
                } else {
                    // Update WebView battery level
                    mAgentWeb?.jsAccessEntrace?.quickCallJs(
                        "updateBattery",
                        level.toString(), "1"
                    )
                }
            })
        // Any download error shows an update-failed or load-failed message and closes the preview,
        // and finish then also releases the Lottie views.
        mChargeViewModel.errorLiveData.observe(this) {
            if (isFromUpdate) {
                ToastUtils.showToast("更新失败请稍后重试")
            } else {
                val msg =
                    getString(R.string.animation_load_failed)
                ToastUtils.showToast(msg)
            }
            finish()
        }
        // Receives the saved HTML path and finishes setup; showUpdateDialog acts only for updates.
        mChargeViewModel.htmlData.observe(this) {
            setupWebView(it)
            showUpdateDialog()
        }
        // Receives the unzipped folder path and loads it as a config-driven Lottie set.
        mChargeViewModel.jsonData.observe(this) {
            setupJsonAnim(it,false)
            showUpdateDialog()
        }
    }

    /**
     * Tears down the web view (stop, mute, blank page, clear data, destroy) and drops mAgentWeb
     * before releasing the audio.
     */
    override fun onDestroy() {
        mAgentWeb?.apply {
            webCreator?.webView?.stopLoading()
            jsAccessEntrace?.quickCallJs("setMuted", "1")
            webCreator?.webView?.loadUrl("about:blank")
            webCreator?.webView?.clearFormData()
            webCreator?.webView?.clearHistory()
            clearWebCache()
            webCreator?.webView?.clearView()
            webCreator?.webView?.destroy()
            webCreator?.webParentLayout?.removeAllViews()
            destroy()
            mAgentWeb = null
        }
        // While music plays it fades from its current volume to 0 over 800 ms and is only then
        // stopped and released; otherwise the player is released at once.
        if (mediaPlayer?.isPlaying == true) {
            muteVolume?.pause()
            val currentVolume = muteVolume?.animatedValue as Float
            muteVolume = ValueAnimator.ofFloat(currentVolume, 0f).apply {
                resetDurationScale(contentResolver)

                duration = 800L
                addUpdateListener { animator ->
                    mediaPlayer?.apply {
                        val value = animator.animatedValue as Float
                        setVolume(value, value)
                    }
                }
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // No-op
                    }

                    // Release happens here, after the fade ends, so the player outlives onDestroy
                    // by up to 800 ms.
                    override fun onAnimationEnd(animation: Animator) {
                        mediaPlayer?.apply {
                            stop()
                            release()
                        }
                        muteVolume?.cancel()
                        mediaPlayer = null
                        muteVolume = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // No-op
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // No-op
                    }
                })
            }
        } else {
            muteVolume?.pause()
            muteVolume?.cancel()
            mediaPlayer?.apply {
                stop()
                release()
            }
            mediaPlayer = null
            muteVolume = null
        }
        // Clears the references held by the activity before the superclass destroy.
        if (mAnimInfo != null) mAnimInfo = null
        if (animationBigNum != null) animationBigNum = null
        if (mAnimJsonConfig != null) mAnimJsonConfig = null
        super.onDestroy()
    }

    /**
     * Mutes the page and pauses the web view, the music and the main Lottie animation while the
     * screen is not in front.
     */
    override fun onPause() {
        mAgentWeb?.jsAccessEntrace?.quickCallJs("setMuted", "1")
        mAgentWeb?.webCreator?.webView?.onPause()
        mediaPlayer?.apply {
            if (isPlaying) {
                pause()
            }
        }
        binding.mLottieViewMain.apply {
            if (isAnimating) {
                pauseAnimation()
            }
        }

        super.onPause()
    }

    /**
     * Restores the page's mute flag from the sound setting and resumes the music. The main Lottie
     * animation resumes only when its view is visible.
     */
    override fun onResume() {
        mAgentWeb?.jsAccessEntrace?.quickCallJs("setMuted", if (mAnimConfig.sound) "0" else "1")
        mAgentWeb?.webCreator?.webView?.onResume()
        mediaPlayer?.apply {
            if (!isPlaying) {
                start()
            }
        }
        binding.mLottieViewMain.apply {
            if (visibility == View.VISIBLE) {
                resumeAnimation()
            }
        }
        super.onResume()
    }
}

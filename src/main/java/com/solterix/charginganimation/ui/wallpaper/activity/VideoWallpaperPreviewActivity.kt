/*
 * Previews a video wallpaper full screen and lets the user apply it as the live wallpaper. launch
 * passes the WallpaperVideoInfo as an extra and counts the open toward an interstitial ad, and
 * init reads the extra back before the views and tools use it. Applying goes through
 * setupWallpaper, which stores the path. It then either confirms over an already running
 * WallpaperVideoService or opens the system picker, whose result comes back in onActivityResult
 * under request code 64. Both success routes end in showSuccessDialog, which finishes the screen.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import com.solterix.charginganimation.databinding.ActivityWallpaperVideoPreviewBinding
import com.solterix.charginganimation.service.WallpaperVideoService
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityBindingDelegate
import unnamed.AdController
import unnamed.AdManager
import unnamed.CacheManager
import unnamed.ConfirmDialog
import unnamed.Logger
import unnamed.PrefStore
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.WallpaperStore
import unnamed.gone
import unnamed.hide
import unnamed.invisible
import unnamed.show
import unnamed.visible

class VideoWallpaperPreviewActivity() : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityWallpaperVideoPreviewBinding::class.java, this)
    /**
     * Set only in init from the launch extra, so every method that reads it must run after init.
     */
    private lateinit var mWallpaperInfo: WallpaperVideoInfo

    companion object {
        private const val PARAM_WALLPAPER_INFO = "PARAM_WALLPAPER_INFO"

        /**
         * Starts the preview. Unless skipAdCount is set, the user is subscribed or vipDisduration
         * is on, it also advances the stored openNum counter that paces interstitial ads.
         */
        fun launch(context: Context, info: WallpaperVideoInfo, skipAdCount: Boolean = false) {
            val intent = Intent(context, VideoWallpaperPreviewActivity::class.java)
            intent.putExtra(PARAM_WALLPAPER_INFO, info)
            context.startActivity(intent)
            if (!skipAdCount) {
                if (!UserManager.isUserSubscribed()) {
                    val prefStore = PrefStore
                    if (!prefStore.vipDisduration) {
                        val intervalSizeAd = prefStore.intervalSizeAd
                        var openNum = prefStore.openNum
                        // With intervalSizeAd 3, openNum goes 0, 1, 2, and the next launch shows
                        // an ad and stores 0, so an ad appears on every third counted launch.
                        // Showing the ad requires context to be an Activity.
                        openNum = if (openNum >= intervalSizeAd - 1) {
                            AdController.IST.showInterAd(context as Activity)
                            0
                        } else {
                            openNum + 1
                        }
                        Logger.info("openNum --> $openNum")
                        prefStore.openNum = openNum
                    }
                }
            }
        }

    }


    /**
     * Fades the tools bar and the close button over 500 ms. When the fade ends on hide, the tools
     * leave the layout (gone) while the close button keeps its space (invisible).
     */
    private fun hideViewAni(hide: Boolean) {
        if (hide) {
            binding.mWallpaperLayout.mWallpaperTools.animate().alpha(0f).setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.mWallpaperLayout.mWallpaperTools.gone()
                    }
                })
            binding.mWallpaperLayout.mCloseIv.animate().alpha(0f).setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.mWallpaperLayout.mCloseIv.invisible()
                    }
                })
        } else {
            // A view's animator keeps its last listener, so without clearing it the end handler
            // from an earlier hide would hide the view again when this fade-in ends. The views are
            // also made visible so that the fade-in can be seen.
            binding.mWallpaperLayout.mWallpaperTools.animate().alpha(1f).setDuration(500)
                .setListener(null)
            binding.mWallpaperLayout.mWallpaperTools.visible()
            binding.mWallpaperLayout.mCloseIv.animate().alpha(1f).setDuration(500)
                .setListener(null)
            binding.mWallpaperLayout.mCloseIv.visible()
        }
    }

    private fun initListener() {
        binding.mWallpaperLayout.mPreViewIv.setOnClickListener {
            it.isSelected = !it.isSelected // true表示沉浸，false表示不沉浸
            hideViewAni(it.isSelected)
        }
        binding.mWallpaperLayout.mCloseIv.setOnClickListener(
            DebouncedClick(binding.mWallpaperLayout.mCloseIv, 1000, this))
    }

    private fun initTools() {
        binding.mWallpaperLayout.mWallpaperTools.apply {
            // The tools get the same info as the preview and call back with a path to apply or
            // when a download finishes.
            setData(mWallpaperInfo)
            setSetupWallpaper {
                setupWallpaper(it)
            }
            setDownloadSuccess {
                showDLSuccessDialog()
            }
        }
    }

    private fun initView() {
        lifecycle.addObserver(binding.mVideoView) //绑定生命周期
        // A ready state of -1 is treated as a playback failure and only shows a toast.
        binding.mVideoView.setReadAction { state ->
            if (state == -1) {
                ToastUtils.show(getString(R.string.video_play_error))
            }
        }
        binding.mVideoView.startVideo(mWallpaperInfo.videoPath ?: "", false, true)
        binding.mWallpaperLayout.root.show()
    }


    private fun setWallpaperPath(path: String) {
        PrefStore.setCurrentWallpaperVideoPath(path)
        CacheManager.hiddenCenter()
        WallpaperStore.applyWallpaper(path, mWallpaperInfo.wallpaperType)
    }


    @Suppress("DEPRECATION")
    private fun setupWallpaper(path: String) {
        val wallpaperManager = WallpaperManager.getInstance(this)
        // If WallpaperVideoService is already the active live wallpaper, the picker is skipped:
        // after confirmation the path is applied and success is shown at once.
        if (wallpaperManager.wallpaperInfo != null
            && wallpaperManager.wallpaperInfo.serviceName == WallpaperVideoService::class.java.name
        ) {
            ConfirmDialog(
                this, getString(R.string.wallpaper_change_tip),
                "",
                getString(R.string.common_confirm),
                getString(R.string.app_example_cancel)
            ).apply {
                setOKCall {
                    setWallpaperPath(path)
                    showSuccessDialog()
                }
            }.show()
        } else {
            // The path is stored before the picker opens, so it stays stored even if the user then
            // backs out.
            setWallpaperPath(path)
            try {
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(
                        this, WallpaperVideoService::class.java
                    )
                )
                // onActivityResult matches request code 64 to handle the picker's outcome. If
                // launching the picker fails, only a toast is shown.
                startActivityForResult(intent, 64)
            } catch (exception: Exception) {
                ToastUtils.show(getString(R.string.wallpaper_live_wallpaper_error))
            }
        }
    }


    private fun showDLSuccessDialog() {
        // On OK, a finished download only offers an interstitial, under the same subscription and
        // vipDisduration checks as launch, and leaves openNum unchanged.
        TipDialog(this, getString(R.string.wallpaper_download_success), "").apply {
            setOKCall {
                if (!UserManager.isUserSubscribed()) {
                    if (!PrefStore.vipDisduration) {
                        AdController.IST.showInterAd(this@VideoWallpaperPreviewActivity)
                    }
                }
            }
        }.show()
    }

    private fun showSuccessDialog() {
        // Ends the apply flow: on OK the activity finishes, and users without a subscription or
        // vipDisduration are shown an interstitial.
        TipDialog(this, getString(R.string.animation_set_success), "").apply {
            setOKCall {
                finish()
                if (!UserManager.isUserSubscribed()) {
                    if (!PrefStore.vipDisduration) {
                        AdController.IST.showInterAd(this@VideoWallpaperPreviewActivity)
                    }
                }
            }
        }.show()
    }

    override fun init(savedInstanceState: Bundle?) {
        // The extra must be a WallpaperVideoInfo or the cast throws. It is read first because
        // initView and initTools both use mWallpaperInfo.
        mWallpaperInfo =
            intent.getParcelableExtra<Parcelable>(PARAM_WALLPAPER_INFO) as WallpaperVideoInfo // 取出传过来的参数
        initView()
        initTools()
        initListener()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init() //隐藏状态栏和导航栏
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 64) {
            val wallpaperManager = WallpaperManager.getInstance(this)
            // Success is shown when WallpaperVideoService is now the live wallpaper, whatever the
            // result code, or when the picker returned RESULT_OK. The method returns quietly only
            // when the picker was not confirmed and another wallpaper is still active.
            val isLiveWallpaper = (wallpaperManager.wallpaperInfo != null
                    && wallpaperManager.wallpaperInfo.serviceName == WallpaperVideoService::class.java.name)
            if (!isLiveWallpaper && resultCode != Activity.RESULT_OK) return
            //跳转到正常设置页面了 点击的是active 或者选择设置是成功的 则直接走成功流程
            showSuccessDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls destroy on AdManager.instance whenever this screen is destroyed, including after
        // showSuccessDialog finishes it.
        AdManager.instance.destroy()

    }

}

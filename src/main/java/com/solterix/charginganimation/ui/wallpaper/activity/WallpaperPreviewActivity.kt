/*
 * Shows a full-screen preview of one wallpaper passed in the launch intent and lets the user apply
 * it as the app's live wallpaper or download it. The companion start puts the info in the intent.
 * init reads it, loads the image (a saved local file first, then the hd source), and wires the
 * tool panel and the tap-to-hide and close controls. Applying stores the path. If the app's own
 * service is already the live wallpaper, a confirm dialog is shown; otherwise the system
 * live-wallpaper picker opens, and its result comes back in onActivityResult under request code
 * 64.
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
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.databinding.ActivityWallpaperPreviewBinding
import com.solterix.charginganimation.service.WallpaperService
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import unnamed.ActivityBindingDelegate
import unnamed.AdController
import unnamed.AdManager
import unnamed.CacheManager
import unnamed.ConfirmDialog
import unnamed.Logger
import unnamed.PrefStore
import unnamed.TipDialog
import unnamed.UserManager
import unnamed.WallpaperStore
import unnamed.gone
import unnamed.hideLoading
import unnamed.invisible
import unnamed.load
import unnamed.showLoading
import unnamed.toast
import unnamed.visible

class WallpaperPreviewActivity : BaseActivity() {
    /**
     * Set in init before any other init step; every later step reads it, and a lateinit read
     * before that would throw.
     */
    private lateinit var mWallpaperInfo: WallpaperInfo

    private val binding by ActivityBindingDelegate(ActivityWallpaperPreviewBinding::class.java, this)

    /**
     * Prefers a locally saved copy for this wallpaper id. It falls back to loadImage when there is
     * no id or path, the file is gone, or loading the file fails.
     */
    private fun initView() {
        val savePath = mWallpaperInfo.wallpaperId?.let { PrefStore.getWallpaperValue(it) }
        if (savePath.isNullOrEmpty()) {
            loadImage()
        } else {
            val file = File(savePath)
            if (file.exists()) {
                binding.root.showLoading()
                binding.mWallpaperPreView.load(savePath) { succ ->
                    if (!succ) {
                        loadImage()
                    } else {
                        binding.root.hideLoading()
                        binding.mWallpaperPreView.requestLayout()
                    }
                }
            } else {
                loadImage()
            }
        }
    }

    /**
     * Fades the tools panel and close button to alpha 0 over 500 ms, then removes the panel from
     * layout (gone) and only hides the button (invisible), so the button keeps its space. Showing
     * fades both back to alpha 1.
     */
    private fun hideViewAni(hide: Boolean) {
        if (hide) {
            binding.mWallpaperLayout.mWallpaperTools.animate().apply {
                alpha(0f)
                duration = 500
            }.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.mWallpaperLayout.mWallpaperTools.gone()
                }
            })
            binding.mWallpaperLayout.mCloseIv.animate().apply {
                alpha(0f)
                duration = 500
            }.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.mWallpaperLayout.mCloseIv.invisible()
                }
            })
        } else {
            // The animator keeps its listener between animations, so the hide listener is cleared
            // here; otherwise the fade-in's end would gone or invisible the views again.
            binding.mWallpaperLayout.mWallpaperTools.animate().apply {
                alpha(1f)
                duration = 500
            }
                .setListener(null)
            // Made visible at once so the fade-in from alpha 0 can be seen.
            binding.mWallpaperLayout.mWallpaperTools.visible()
            binding.mWallpaperLayout.mCloseIv.animate().apply {
                alpha(1f)
                duration = 500
            }
                .setListener(null)
            binding.mWallpaperLayout.mCloseIv.visible()
        }
    }

    private fun initListener() {
        // The selected state doubles as the hidden state: the first tap hides the controls and the
        // next tap shows them.
        binding.mWallpaperLayout.mPreViewIv.setOnClickListener {
            it.isSelected = !it.isSelected
            hideViewAni(it.isSelected)
        }
        val mCloseIv = binding.mWallpaperLayout.mCloseIv
        // A 1000 ms debounce guards the close button; an accepted click finishes this activity.
        mCloseIv.setOnClickListener(DebouncedClickListener(mCloseIv, 1000L, this))
    }

    private fun initTools() {
        binding.mWallpaperLayout.mWallpaperTools.setData(mWallpaperInfo)

        // The tools panel hands back a file path to apply; a finished download only shows the
        // download dialog.
        binding.mWallpaperLayout.mWallpaperTools.setSetupWallpaper {
            setupWallpaper(it)
        }
        binding.mWallpaperLayout.mWallpaperTools.setDownloadSuccess {
            showDLSuccessDialog()
        }
    }

    private fun loadImage() {
        binding.root.showLoading()
        // With no hd source, no load starts, so nothing here hides the loading view.
        mWallpaperInfo.hd?.let { hd ->
            binding.mWallpaperPreView.load(hd) { succ ->
                if (succ) {
                    binding.mWallpaperPreView.requestLayout()
                }
                binding.root.hideLoading()
            }
        }
    }

    /**
     * If the app's service is already the live wallpaper, the path is swapped after confirmation
     * and success is shown at once, with no system picker.
     */
    private fun setupWallpaper(path: String) {
        val wallpaperManager = WallpaperManager.getInstance(this)
        if (wallpaperManager?.wallpaperInfo != null
            && wallpaperManager.wallpaperInfo.serviceName == WallpaperService::class.java.name
        ) {
            val dialog = ConfirmDialog(
                this,
                getString(R.string.wallpaper_change_tip),
                "",
                getString(R.string.common_confirm),
                getString(R.string.common_cancel)
            )
            dialog.onConfirmClicked { setWallpaperPath(path);showSuccessDialog() }
            dialog.show()
            // Returning here keeps the picker from opening a second time.
            return
        }
        // The path is stored before the picker opens, so it is kept even if the launch below
        // throws.
        setWallpaperPath(path)
        try {
            val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
            val name by lazy { ComponentName(packageName, WallpaperService::class.java.name) }
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", name)
            // The request code must match the check in onActivityResult.
            startActivityForResult(intent, 64)
        } catch (_: java.lang.Exception) {
            getString(R.string.wallpaper_live_wallpaper_error).toast()
        }
    }

    /**
     * Saves the path, clears the cache, then applies the path with this wallpaper's type.
     */
    private fun setWallpaperPath(path: String) {
        PrefStore.setCurrentWallpaperPath(path)
        CacheManager.reset()
        WallpaperStore.applyWallpaper(
            path,
            mWallpaperInfo.wallpaperType
        )
    }

    /**
     * Confirming closes the preview; users who are neither VIP nor ad-free then see an ad shown
     * from this finishing activity.
     */
    private fun showSuccessDialog() {
        val dialog = TipDialog(this, getString(R.string.animation_set_success), "")
        dialog.onConfirmClicked {
            finish()
            if (!UserManager.isVip() && !PrefStore.isAdFree()
            ) AdController.getInstance()
                .showAd(this)
        }
        dialog.show()
    }

    /**
     * Unlike the success dialog, confirming keeps the preview open and only may show the ad.
     */
    private fun showDLSuccessDialog() {
        val dialog = TipDialog(this, getString(R.string.wallpaper_download_success), "")
        dialog.onConfirmClicked {
            if (!UserManager.isVip() && !PrefStore.isAdFree()) AdController.getInstance()
                .showAd(this)
        }
        dialog.show()
    }

    override fun init(savedInstanceState: Bundle?) {
        // Throws if the extra is missing or not a WallpaperInfo, so the activity must be opened
        // through start.
        mWallpaperInfo = intent.getParcelableExtra<Parcelable>(PARAM_WALLPAPER_INFO) as WallpaperInfo
        initView()
        initTools()
        initListener()
    }

    /**
     * Hides the system bars for a full-screen preview.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 64) {
            // Success counts if the app's service is now the live wallpaper, even when the picker
            // returned a result other than RESULT_OK.
            val isLiveWallpaper = WallpaperManager.getInstance(this)?.wallpaperInfo != null
                    && WallpaperManager.getInstance(this).wallpaperInfo.serviceName == WallpaperService::class.java.name
            if (isLiveWallpaper || resultCode == RESULT_OK) {
                showSuccessDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdManager.getInstance().release()
    }

    companion object {

        private const val PARAM_WALLPAPER_INFO = "PARAM_WALLPAPER_INFO"
        /**
         * continueAdd true, a VIP user or an ad-free flag skips both the ad and the open counter.
         */
        fun start(context: Context, info: WallpaperInfo, continueAdd: Boolean = false) {
            val intent = Intent(context, WallpaperPreviewActivity::class.java)
            intent.putExtra(PARAM_WALLPAPER_INFO, info)
            context.startActivity(intent)
            if (!continueAdd && !UserManager.isVip()) {
                if (!PrefStore.isAdFree()) {
                    // Shows an ad once every openTime openings, then restarts the count
                    val openTime = PrefStore.getOpenTime()
                    val openNum = PrefStore.getOpenNum()
                    // Example with openTime 3: a stored count of 0 becomes 1, and 1 becomes 2. At
                    // 2 the ad shows and the count resets to 0, so every third open shows an ad.
                    // With openTime 1 or less, every open shows an ad.
                    val num = if (openNum >= openTime - 1) {
                        AdController.getInstance()
                            .showAd(context as Activity)
                        0
                    } else {
                        openNum + 1
                    }
                    Logger.log("openNum --> $num")
                    PrefStore.setOpenNum(num)
                }
            }
        }
    }
}

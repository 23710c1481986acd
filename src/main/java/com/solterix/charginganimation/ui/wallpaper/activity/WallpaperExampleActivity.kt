/*
 * Shows a full-screen preview of one wallpaper image and lets the user apply it as the app's live
 * wallpaper. The image path and an example flag come from the launching intent; with the flag set,
 * two language-specific hint animations play, and closing returns to WallpaperActivity instead of
 * just finishing. Applying first stores the choice, then either asks for confirmation when this
 * app's WallpaperService is already the active live wallpaper, or opens the system live-wallpaper
 * chooser with request code 64. onActivityResult then shows the success dialog, whose button
 * finishes the activity and may show an ad.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.ActivityWallpaperExampleBinding
import com.solterix.charginganimation.service.WallpaperService
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import unnamed.ActivityBindingDelegate
import unnamed.AdController
import unnamed.ConfirmDialog
import unnamed.LanguageUtils
import unnamed.Logger
import unnamed.PrefStore
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.WallpaperStore
import unnamed.click
import unnamed.hide
import unnamed.invisible
import unnamed.loadImage
import unnamed.show

class WallpaperExampleActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra keys read by the lazy path and mIsExample properties below.
         */
        private const val PARAM_WALLPAPER_PATH = "PARAM_WALLPAPER_PATH"

        private const val PARAM_WALLPAPER_IS_EXAMPLE = "PARAM_WALLPAPER_IS_EXAMPLE"
    }

    private var mShareViewModel: ShareViewModel? = null

    private val binding: ActivityWallpaperExampleBinding by ActivityBindingDelegate(ActivityWallpaperExampleBinding::class.java, this)

    /**
     * A missing extra becomes an empty string, which is then passed on unchanged to loadImage,
     * PrefStore and WallpaperStore.
     */
    private val path by lazy { intent.getStringExtra(PARAM_WALLPAPER_PATH) ?: "" }

    /**
     * A missing flag reads as false, so the screen then acts on a local wallpaper.
     */
    private val mIsExample by lazy { intent.getBooleanExtra(PARAM_WALLPAPER_IS_EXAMPLE, false) }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
        // Only example wallpapers get the hint animations; otherwise both animation views keep
        // their layout state.
        if (mIsExample) {
            initLottie()
        }
    }

    /**
     * Fading out attaches end listeners that hide the views once alpha reaches 0, so they stop
     * taking touches.
     */
    private fun hideViewAni(hide: Boolean) {
        if (hide) {
            binding.mBottomBtn.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.mBottomBtn.hide()
                }
            })
            binding.mCloseIv.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.mCloseIv.invisible()
                }
            })
        } else {
            // The listener is cleared because a view's animator keeps its listener across
            // animations; without this, the end listener from the fade-out would hide the view
            // again when the fade-in ends.
            binding.mBottomBtn.animate().alpha(1f).setDuration(500).setListener(null)
            // The view becomes visible at once and then fades from its current alpha up to 1.
            binding.mBottomBtn.show()

            binding.mCloseIv.animate().alpha(1f).setDuration(500).setListener(null)
            binding.mCloseIv.show()
        }
    }

    private fun initListener() {
        binding.mSetUpIv.click {
            setupWallpaper()
        }

        binding.mCloseIv.click {
            if (mIsExample) {
                startActivity(Intent(this@WallpaperExampleActivity, WallpaperActivity::class.java).apply {
                    // CLEAR_TOP brings an existing WallpaperActivity forward and removes the
                    // activities above it, including this one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            } else {
                finish()
            }
        }

        // The selected state records preview mode: the first tap fades the controls out, the next
        // tap brings them back.
        binding.mPreViewIv.setOnClickListener {
            it.isSelected = !it.isSelected
            hideViewAni(it.isSelected)
        }
    }

    private fun initLottie() {
        Logger.log("language --> ${LanguageUtils.getLanguage()}")
        val language = LanguageUtils.getLanguage()
        // Exact tags are matched first; the else branch matches by prefix, so "pt-BR" gets
        // portuguese and "es-MX" gets spanish, while any other tag, such as "en-US" or "fr-FR",
        // falls back to english. Both views always load the same language folder.
        when (language) {
            "fil-PH" -> {
                setupViewMoreAnim("viewMoreWallpaper/filipino/images", "viewMoreWallpaper/filipino/data.json")
                setupSetWallpaperAnim("setWallpaper/filipino/images", "setWallpaper/filipino/data.json")
            }

            "ms-MY" -> {
                setupViewMoreAnim("viewMoreWallpaper/malayan/images", "viewMoreWallpaper/malayan/data.json")
                setupSetWallpaperAnim("setWallpaper/malayan/images", "setWallpaper/malayan/data.json")
            }

            "de-DE" -> {
                setupViewMoreAnim("viewMoreWallpaper/german/images", "viewMoreWallpaper/german/data.json")
                setupSetWallpaperAnim("setWallpaper/german/images", "setWallpaper/german/data.json")
            }

            "zh-CN" -> {
                setupViewMoreAnim("viewMoreWallpaper/simple/images", "viewMoreWallpaper/simple/data.json")
                setupSetWallpaperAnim("setWallpaper/simple/images", "setWallpaper/simple/data.json")
            }

            "zh-TW", "zh-HK" -> {
                setupViewMoreAnim("viewMoreWallpaper/traditional/images", "viewMoreWallpaper/traditional/data.json")
                setupSetWallpaperAnim("setWallpaper/traditional/images", "setWallpaper/traditional/data.json")
            }

            "ru-RU" -> {
                setupViewMoreAnim("viewMoreWallpaper/russian/images", "viewMoreWallpaper/russian/data.json")
                setupSetWallpaperAnim("setWallpaper/russian/images", "setWallpaper/russian/data.json")
            }

            else -> {
                if (language.startsWith("pt-")) {
                    setupViewMoreAnim("viewMoreWallpaper/portuguese/images", "viewMoreWallpaper/portuguese/data.json")
                    setupSetWallpaperAnim("setWallpaper/portuguese/images", "setWallpaper/portuguese/data.json")
                } else if (language.startsWith("es-")) {
                    setupViewMoreAnim("viewMoreWallpaper/spanish/images", "viewMoreWallpaper/spanish/data.json")
                    setupSetWallpaperAnim("setWallpaper/spanish/images", "setWallpaper/spanish/data.json")
                } else {
                    setupViewMoreAnim("viewMoreWallpaper/english/images", "viewMoreWallpaper/english/data.json")
                    setupSetWallpaperAnim("setWallpaper/english/images", "setWallpaper/english/data.json")
                }
            }
        }
        // Both views are shown and started only after their assets are set in the branch above.
        binding.mViewMoreView.show()
        binding.mViewMoreView.playAnimation()

        binding.mSetWallpaperView.show()
        binding.mSetWallpaperView.playAnimation()
    }

    private fun initView() {
        binding.mWallpaperPreView.loadImage(path)
    }

    /**
     * Example wallpapers go through WallpaperStore.setDefaultWallpaper. Local ones also save the
     * path in PrefStore. Both pass 1 as the second argument.
     */
    private fun setWallpaperPath() {
        if (mIsExample) {
            WallpaperStore.setDefaultWallpaper(this, 1)
        } else {
            PrefStore.setCurrentWallpaperPath(path)
            WallpaperStore.applyWallpaper(path, 1)
        }
    }

    /**
     * Points the set-wallpaper view at an image folder and JSON file in assets; setupViewMoreAnim
     * does the same for the other view.
     */
    private fun setupSetWallpaperAnim(folderloc: String, animLoc: String) {
        binding.mSetWallpaperView.apply {
            imageAssetsFolder = folderloc
            setAnimation(animLoc)
        }
    }

    private fun setupViewMoreAnim(folderLoc: String, animLoc: String) {
        binding.mViewMoreView.apply {
            imageAssetsFolder = folderLoc
            setAnimation(animLoc)
        }
    }

    fun setupWallpaper() {
        val wallpaperManager = WallpaperManager.getInstance(this)

        // wallpaperInfo is null when no live wallpaper is active, so a static wallpaper counts as
        // not set by this app.
        val isSetualWallpaper =
            wallpaperManager.wallpaperInfo != null && wallpaperManager.wallpaperInfo.serviceName == WallpaperService::class.java.name

        // The service is already running, so the chooser is skipped; the choice is saved and
        // success shown only if the user confirms.
        if (isSetualWallpaper) {
            val dialog = ConfirmDialog(
                this,
                getString(R.string.wallpaper_change_tip),
                "",
                getString(R.string.common_confirm),
                getString(R.string.common_cancel)
            )
            dialog.setOnConfirmListener {
                setWallpaperPath()
                showSuccessDialog()
            }
            dialog.show()
            return
        }

        // The choice is saved before the chooser opens, so it stays saved even if the user backs
        // out of the chooser.
        setWallpaperPath()

        // If no activity handles the chooser action, the exception is caught and a toast is shown
        // instead.
        try {
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(packageName, WallpaperService::class.java.name)
            )
            // 64 is the request code that onActivityResult matches.
            startActivityForResult(intent, 64)
        } catch (e: Exception) {
            ToastUtils.show(getString(R.string.wallpaper_live_wallpaper_error))
        }
    }

    /**
     * The button finishes this screen, then shows an ad unless the user is VIP or PrefStore
     * reports an ad as already shown; the empty branch deliberately does nothing.
     */
    private fun showSuccessDialog() {
        val dialog = TipDialog(this, getString(R.string.animation_set_success), "")
        dialog.setOnButtonClickListener {
            finish()
            if (UserManager.isVip() || PrefStore.isAdShown()) {

            } else {
                AdController.getInstance().showAd(this)
            }
        }
        dialog.show()
    }

    override fun initStatusBar() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar for the full-screen
        // preview.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initViewModel() {
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 64) {
            val wallpaperManager = WallpaperManager.getInstance(this)
            val isSetualWallpaper =
                wallpaperManager.wallpaperInfo != null && wallpaperManager.wallpaperInfo.serviceName == WallpaperService::class.java.name
            // -1 is Activity.RESULT_OK. The method returns early only when the result is not OK
            // and the service is not active. For example, backing out of the chooser while another
            // wallpaper stays active returns 0, so no dialog appears. Success shows when either
            // condition holds.
            if (!isSetualWallpaper && (resultCode != -1)) {
                return
            }
            showSuccessDialog()
        }
    }

}

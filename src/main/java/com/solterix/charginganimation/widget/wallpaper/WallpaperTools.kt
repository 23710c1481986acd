/*
 * Builds the wallpaper preview toolbar, with collect, download and set-up buttons and a banner
 * area. Each button listener calls back into this view. Downloads go through startDownload to
 * WallpaperPreviewViewModel, and DownloadStatusObserver turns its status updates into dialog
 * progress, a save and a setup. setData must supply currentBean before the buttons do anything.
 * The host registers setupWallpaper and downloadSuccess to receive results.
 */
package com.solterix.charginganimation.widget.wallpaper

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.LayoutWallpaperToolsBinding
import com.solterix.charginganimation.ui.wallpaper.viewmodel.WallpaperPreviewViewModel
import kotlinx.coroutines.Job
import unnamed.AdManager
import unnamed.AdViewHelper
import unnamed.LoadingDialog
import unnamed.PermissionCallback
import unnamed.PermissionHelper
import unnamed.PrefStore
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.ViewBindingDelegate
import unnamed.WallpaperStore
import unnamed.fadeOut
import unnamed.hide
import unnamed.show
import java.util.concurrent.CancellationException

/**
 * The context must be a FragmentActivity, because init, setData and DownloadStatusObserver all
 * cast it to one.
 */
class WallpaperTools @JvmOverloads constructor(
    private val mContext: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(mContext, set, defStyle) {

    private val binding: LayoutWallpaperToolsBinding by ViewBindingDelegate(
        LayoutWallpaperToolsBinding::class.java,
        LayoutInflater.from(context)
    )

    /**
     * Host callback that applies a wallpaper file. SetupClickListener calls it with a cached path,
     * and setUpWallpaper calls it after a setup download. If it is unset, nothing is applied.
     */
    internal var setupWallpaper: ((path: String) -> Unit)? = null

    /**
     * Called by DownloadStatusObserver after a download with isDownload true succeeds, just before
     * the media scan.
     */
    internal var downloadSuccess: (() -> Unit)? = null

    /**
     * Built directly by this view rather than through a ViewModelProvider. observeData subscribes
     * to its collect and download LiveData.
     */
    private val mViewModel by lazy { WallpaperPreviewViewModel() }

    private val mShareViewModel by lazy { ViewModelProvider(App.instance).get(ShareViewModel::class.java) }

    /**
     * Only WallpaperInfo, WallpaperPanoramaInfo and WallpaperVideoInfo are acted on. Every when
     * block here ignores any other value.
     */
    internal var currentBean: BaseMultiBean? = null

    private var downloadJob: Job? = null

    private val mProgressDialog: LoadingDialog by lazy {
        LoadingDialog(mContext)
    }

    init {
        setupClicks()
        observeData()
        // Any dismissal, including dismissProgress after an error or success, cancels the job
        // stored by startDownload.
        mProgressDialog.setOnDismissListener {
            downloadJob?.cancel(CancellationException())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Calls destroy on the shared AdManager instance each time this view is detached.
        AdManager.getInstance().destroy()
    }


    fun setData(wallpaperInfo: BaseMultiBean) {
        this.currentBean = wallpaperInfo
        // Banners load only for users who are neither VIP nor ad-free.
        if (!UserManager.isVip() && !PrefStore.isAdFree()) {
            AdManager.getInstance().loadBanner(context as FragmentActivity, binding.mBannerView, 0) {
                // On false, the banner is cleared and hidden only when detachAd reports success.
                // On true, the ad container is hidden and the banner is shown.
                if (!it) {
                    if (AdViewHelper.detachAd(binding.mAdContainer.root, true)) {
                        binding.mBannerView.removeAllViews()
                        binding.mBannerView.hide()
                    }
                } else {
                    binding.mAdContainer.root.hide()
                    binding.mBannerView.show()
                }
            }
        }
        updateCollectState()
    }

    fun setDownloadSuccess(listener: () -> Unit) {
        this.downloadSuccess = listener
    }


    fun setSetupWallpaper(listener: (path: String) -> Unit) {
        this.setupWallpaper = listener
    }

    /**
     * DownloadClickListener calls this when MANAGE_EXTERNAL_STORAGE is missing.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < 29) {
            PermissionHelper.with(context)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : PermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is false when only some of the permissions were granted, so the
                        // download is skipped and a toast is shown instead.
                        if (all) {
                            downloadWallpaper(true)
                        } else {
                            val string = context.getString(R.string.permission_required)
                            ToastUtils.show(string)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // A permanent denial opens the permission settings screen; a plain denial
                        // does nothing.
                        if (never) {
                            PermissionHelper.startPermissionActivity(context)
                        }
                    }

                })
        } else {
            downloadWallpaper(true)
        }
    }

    /**
     * Shows the dialog, then keeps the returned job so that dismissing the dialog can cancel it.
     * With isDownload true the file is named by id. Otherwise the third positional argument is the
     * video or image directory, chosen by isVideo.
     */
    fun startDownload(isDownload: Boolean, url: String, id: String, type: Int, isVideo : Boolean = false) {
        val string = context.getString(if (isDownload) R.string.downloading else R.string.setup)
        showProgress(string)
        downloadJob = if (isDownload) {
            mViewModel.download(context, url, fileName = id, wallpaperId = id, wallpaperType = type)
        } else {
           mViewModel.download(
               context,
               url,
               if (isVideo) WallpaperStore.getVideoDirPath() else WallpaperStore.getImageDirPath(),
               wallpaperId = id,
               wallpaperType = type)
        }
    }

    fun showProgress(string: String) {
        mProgressDialog.setMessage(string)
        // Resets progress to 0 so a new download does not show the previous value.
        mProgressDialog.setProgress(0)
        mProgressDialog.show()
    }

    fun dismissProgress() = mProgressDialog.dismiss()

    internal fun setDialogProgress(downloadProgress: Int) {
        mProgressDialog.setProgress(downloadProgress)
    }

    /**
     * A null path skips the host callback.
     */
    internal fun setUpWallpaper(wallpaperCachePath: String?) {
        wallpaperCachePath?.let {
            setupWallpaper?.invoke(it)
        }
    }

    private fun setWallpaperCollect(collect: Boolean) {
        when (val data = currentBean) {
            is WallpaperInfo -> data.like = collect
            is WallpaperPanoramaInfo -> data.like = collect
            is WallpaperVideoInfo -> data.like = collect
            else -> {}
        }
    }

    /**
     * Stores the setup file path under wallpaperId so that SetupClickListener can reuse it instead
     * of downloading again.
     */
    internal fun setWallpaperCachePath(wallpaperCachePath: String?) {
        when (val data = currentBean) {
            is WallpaperInfo -> saveWallpaperPath(data.wallpaperId, wallpaperCachePath)
            is WallpaperPanoramaInfo -> saveWallpaperPath(data.wallpaperId, wallpaperCachePath)
            is WallpaperVideoInfo -> saveWallpaperPath(data.wallpaperId, wallpaperCachePath)
            else -> {}
        }
    }

    fun saveWallpaperPath(wallpaperId: String?, path: String?) {
        // PrefStore is written only when both the id and the path are non-null.
        wallpaperId?.let { id ->
            path?.let {
                PrefStore.setWallpaperValue(id, it)
            }
        }
    }

    /**
     * Images and panoramas use the hd URL, and videos use videoPath together with the video
     * directory. A null URL or id becomes an empty string. Other bean types start nothing and show
     * no dialog.
     */
    fun downloadWallpaper(isDownload: Boolean) {
        when (val data = currentBean) {
            is WallpaperInfo -> startDownload(isDownload, data.hd ?: "", data.wallpaperId ?: "", data.wallpaperType)
            is WallpaperPanoramaInfo -> startDownload(isDownload, data.hd ?: "", data.wallpaperId ?: "", data.wallpaperType)
            is WallpaperVideoInfo -> startDownload(isDownload, data.videoPath ?: "", data.wallpaperId ?: "", data.wallpaperType,true)
            else -> {}
        }
    }

    fun setupClicks() {
        // Each listener debounces its own view with a 1000 ms window.
        binding.mCollectFl.setOnClickListener(CollectClickListener(binding.mCollectFl, 1000L, binding, this))
        binding.mDownLoadIv.setOnClickListener(DownloadClickListener(binding.mDownLoadIv, 1000L, this))
        binding.mSetUpIv.setOnClickListener(SetupClickListener(binding.mSetUpIv, 1000L, this))
    }

    fun updateCollectState() {
        when (val data = currentBean) {
            is WallpaperInfo -> binding.mCollectIv.isSelected = data.like
            is WallpaperPanoramaInfo -> binding.mCollectIv.isSelected = data.like
            is WallpaperVideoInfo -> binding.mCollectIv.isSelected = data.like
            else -> {}
        }
    }

    fun observeData() {
        // collectData carries the new collect state. It ends the animation started by
        // CollectClickListener, updates the icon and the bean's like flag, and then posts the bean
        // to the shared updateWallpaper.
        mViewModel.collectData.observe(context as FragmentActivity) {
            binding.mCollectSubFl.fadeOut()
            binding.mCollectIv.isSelected = it
            setWallpaperCollect(it)
            mShareViewModel.updateWallpaper.postValue(currentBean)
        }
        // The observer receives the view model so it can read the isDownload flag.
        mViewModel.downloadStatusData.observe(context as FragmentActivity,
            DownloadStatusObserver(
                mViewModel,
                this
            )
        )
    }

    /**
     * The wallpaper id is passed as type, and the wallpaper type as collectType.
     */
    fun collectWallpaper(collect: Boolean, type: String, collectType: Int) {
        mViewModel.collectWallpaper(collect, type, collectType)
    }

    /**
     * Requests the opposite of the current like flag. The flag and the icon change only when
     * collectData reports back. A bean with no wallpaperId sends nothing.
     */
    fun toggleCollect() {
        when (val data = currentBean) {
            is WallpaperInfo -> data.wallpaperId?.let {
                collectWallpaper(!data.like, it, data.wallpaperType)
            }
            is WallpaperPanoramaInfo -> data.wallpaperId?.let {
                collectWallpaper(!data.like, it, data.wallpaperType)
            }
            is WallpaperVideoInfo -> data.wallpaperId?.let {
                collectWallpaper(!data.like, it, data.wallpaperType)
            }
            else -> {}
        }
    }
}

/*
 * Reacts to download status updates that WallpaperTools.observeData routes from
 * WallpaperPreviewViewModel. Progress moves the dialog, and an error closes it with a toast.
 * Success saves the file and then either applies it as the wallpaper or reports a finished
 * download.
 */
package com.solterix.charginganimation.widget.wallpaper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.solterix.charginganimation.R
import com.solterix.charginganimation.ui.wallpaper.viewmodel.WallpaperPreviewViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DownloadStatus
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.WallpaperFileHelper
import unnamed.WallpaperStore
import kotlin.math.roundToInt

class DownloadStatusObserver(
    private val model: WallpaperPreviewViewModel,
    private val tools: WallpaperTools
) : Observer<DownloadStatus?> {

    override fun onChanged(c: DownloadStatus?) {
        if (c is DownloadStatus.Progress) {
            Logger.log(c.progress.toString())
            // Progress is scaled by 100 and rounded for the dialog, so 0.456 becomes 46.
            tools.setDialogProgress((c.progress * 100).roundToInt())
        } else if (c is DownloadStatus.Error) {
            // Dismissing the dialog also cancels downloadJob, through the dismiss listener set in
            // WallpaperTools init.
            tools.dismissProgress()
            val string = tools.context.getString(R.string.download_failed)
            ToastUtils.show(string)
        } else if (c is DownloadStatus.Success) {
            (tools.context as FragmentActivity).lifecycleScope.launch {
                delay(1500L)
                tools.dismissProgress()
                val cachePath = WallpaperFileHelper.saveWallpaper(tools.context, c.result)
                // When isDownload is false this is a setup. The saved path is stored in PrefStore
                // under the wallpaper id so SetupClickListener can reuse it, and is then passed to
                // setupWallpaper.
                if (!model.isDownload) {
                    tools.setWallpaperCachePath(cachePath)
                    tools.setUpWallpaper(cachePath)
                } else {
                    tools.downloadSuccess?.invoke()
                    WallpaperStore.scanMediaFile(tools.context, cachePath, tools.currentBean)
                }
            }
        }
    }
}

/*
 * Handles collecting and downloading a previewed wallpaper through two lazily created repositories
 * that share viewModelScope and errorLiveData. Collect results land in collectData and download
 * progress lands in downloadStatusData.
 */
package com.solterix.charginganimation.ui.wallpaper.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.DownloadRepository
import unnamed.DownloadStatus
import unnamed.DownloadTask
import unnamed.WallpaperPreviewRepository

class WallpaperPreviewViewModel : BaseViewModel() {
    private val downloadRepository by lazy {
        DownloadRepository(viewModelScope, errorLiveData)
    }
    private val wallpaperPreViewRepository by lazy {
        WallpaperPreviewRepository(viewModelScope, errorLiveData)
    }
    val downloadStatusData by lazy { MutableLiveData<DownloadStatus>() }
    val collectData by lazy { MutableLiveData<Boolean>() }
    var isDownload = false

    /**
     * 收藏素材
     */
    fun collectWallpaper(isBatch: Boolean, wallpaperId: String, type: Int) {
        wallpaperPreViewRepository.collectWallpaper(isBatch, wallpaperId, type, collectData)
    }

    /**
     * 下载素材
     */
    fun download(
        context: Context,
        url: String,
        path: String = "",
        fileName: String = "",
        wallpaperId: String,
        wallpaperType: Int
    ): DownloadTask {
        // isDownload becomes true only when path is empty, which includes calling without a path,
        // since it defaults to an empty string.
        isDownload = path.isEmpty()
        //记录下载次数
        wallpaperPreViewRepository.recordDownload(wallpaperId, wallpaperType)
        // The download count request is issued before the download starts, regardless of how the
        // download ends; the returned task comes straight from the repository.
        return downloadRepository.download(
            context,
            url,
            path,
            fileName,
            downloadStatusData
        )
    }
}

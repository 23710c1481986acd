/*
 * Handles taps on the set-up icon. After the shared debounce it looks up a file saved earlier for
 * the current wallpaper. If that file still exists, it hands the path to the setupWallpaper
 * callback; if not, it starts a setup download.
 */
package com.solterix.charginganimation.widget.wallpaper

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import unnamed.PrefStore
import unnamed.getLastClickTime
import unnamed.setLastClickTime
import java.io.File

class SetupClickListener(
    private val target: View,
    private val duration: Long,
    private val tools: WallpaperTools
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime(
                target
            ) > duration
            || target is Checkable
        ) {
            setLastClickTime(target, currentTimeMillis)
            (target as ImageView)
            // Only the three wallpaper bean types yield an id. Any other bean, or a null one,
            // gives null, and downloadWallpaper then starts nothing for it.
            val wallpaperId = when (tools.currentBean) {
                is WallpaperInfo -> (tools.currentBean as WallpaperInfo).wallpaperId
                is WallpaperPanoramaInfo -> (tools.currentBean as WallpaperPanoramaInfo).wallpaperId
                is WallpaperVideoInfo -> (tools.currentBean as WallpaperVideoInfo).wallpaperId
                else -> null
            }
            // The stored path is the one written by WallpaperTools.setWallpaperCachePath after an
            // earlier setup download.
            val path = wallpaperId?.let { PrefStore.getWallpaperValue(it) }
            // Use the cached file if it still exists, otherwise download it again
            if (path.isNullOrEmpty()) {
                // isDownload false saves the file into the image or video directory instead of as
                // a named download.
                tools.downloadWallpaper(false)
            } else if (File(path).exists()) {
                tools.setupWallpaper?.invoke(path)
            } else {
                tools.downloadWallpaper(false)
            }
        }
    }
}

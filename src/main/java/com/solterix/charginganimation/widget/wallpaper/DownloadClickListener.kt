/*
 * Handles taps on the download icon. A debounced tap downloads the current wallpaper for saving if
 * MANAGE_EXTERNAL_STORAGE is already granted, and otherwise hands off to
 * WallpaperTools.requestStoragePermission.
 */
package com.solterix.charginganimation.widget.wallpaper

import android.Manifest
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import unnamed.PermissionHelper
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class DownloadClickListener(
    private val target: View,
    private val duration: Long,
    private val tools: WallpaperTools,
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
            // When this permission is missing, requestStoragePermission downloads directly on API
            // 29 and above, and asks for WRITE_EXTERNAL_STORAGE first only below API 29.
            if (PermissionHelper.isGranted(
                    tools.context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                tools.downloadWallpaper(true)
            } else {
                tools.requestStoragePermission()
            }
        }
    }
}

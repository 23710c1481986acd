/*
 * Closes the injected preview activity on a click, but drops any click on target that comes within
 * interval milliseconds of the last accepted one.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class DebouncedClick(
    private val target: View,
    private val interval: Long,
    private val activity: VideoWallpaperPreviewActivity // 显式注入 Activity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()

        // With interval 1000 and the last accepted click at 5000, a click at 5800 gives 800 and is
        // dropped. A Checkable target skips this check.
        if (currentTime - lastClickTime > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            (target as ImageView).let {
                activity.finish()
            }
        }
    }
}

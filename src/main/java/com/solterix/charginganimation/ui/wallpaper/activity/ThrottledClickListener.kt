/*
 * Click listener that finishes the given activity, at most once per interval, using the target
 * view's last click time stored through ViewUtils.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.view.View
import android.widget.Checkable

import unnamed.ViewUtils

class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: PanoramaWallpaperPreviewActivity
):View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val last = ViewUtils.getLastClickTime(target)

        // Checkable targets skip the interval check. Otherwise, with an interval of 1000, a tap
        // 800 ms after the last one does nothing.
        if (now - last > interval || target is Checkable) {
            ViewUtils.setLastClickTime(target, now)
            activity.finish()
        }
    }
}

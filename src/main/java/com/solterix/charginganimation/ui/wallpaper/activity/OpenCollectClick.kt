/*
 * Opens the collection screen from the wallpaper screen. Clicks on target that come within
 * interval milliseconds of the last accepted one are dropped, and a Checkable target always
 * passes.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class OpenCollectClick(
    private val target: View,
    private val interval: Long,
    private val activity: WallpaperActivity // 显式注入 Activity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = target.getLastClickTime()

        if (currentTime - lastClickTime > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            (target as TextView).let {
                activity.apply {
                    val context = activity
                    val intent = Intent(context, WallpaperCollectActivity::class.java)
                    // CLEAR_TOP reuses a WallpaperCollectActivity that is already in the task and
                    // clears the activities above it, so a second copy is not stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }
            }
        }
    }
}

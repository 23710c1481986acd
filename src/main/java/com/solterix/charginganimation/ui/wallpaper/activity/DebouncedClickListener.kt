/*
 * Closes the preview activity when the watched view is clicked, but drops clicks that arrive
 * within the interval of the last accepted click stored on that view.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class DebouncedClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: WallpaperPreviewActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable targets skip the interval check, so every click on them passes.
        if (currentTime - target.getLastClickTime() > intervalMillis || target is Checkable) {
            target.setLastClickTime(currentTime)
            (target as ImageView)
            activity.run {
                finish()
            }
        }
    }
}

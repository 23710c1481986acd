/*
 * Handles taps on the collect frame. A tap that passes the debounce starts the mCollectSubFl
 * animation and calls toggleCollect on the owning WallpaperTools. The collectData observer in
 * WallpaperTools later fades that animation out.
 */
package com.solterix.charginganimation.widget.wallpaper

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.solterix.charginganimation.databinding.LayoutWallpaperToolsBinding
import unnamed.getLastClickTime
import unnamed.playAnimation
import unnamed.setLastClickTime

class CollectClickListener(
    private val target: View,
    private val duration: Long,
    private val binding: LayoutWallpaperToolsBinding,
    private val tools: WallpaperTools,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap passes when more than duration ms have gone by since the time stored for target,
        // or always when target is Checkable.
        if (currentTimeMillis - getLastClickTime(
                target
            ) > duration
            || target is Checkable
        ) {
            setLastClickTime(target, currentTimeMillis)
            (target as FrameLayout)
            binding.mCollectSubFl.playAnimation()
            tools.toggleCollect()
        }
    }
}

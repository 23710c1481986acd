/*
 * Shows the charging animation in a full-screen overlay and passes animation and HTML paths to one
 * listener each. showFloatWindowAnim checks the charge config and overlay permission, then adds a
 * transparent probe view. When the probe is laid out, it reads its screen position and removes
 * itself. Unless it sat at y = 0, it then starts AnimationController or ChargeAnimationController,
 * chosen by the current animation's contentType. Each listener slot holds a single callback, so
 * setting it again replaces the old one, and dispatching with none set does nothing.
 */
package com.solterix.charginganimation.charge

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.solterix.charginganimation.R

import unnamed.AnimationController
import unnamed.ChargeAnimationController
import unnamed.PermissionUtils
import unnamed.PrefStore
import unnamed.ToastUtils

object ChargeHelper {
    /**
     * Returns the object itself, so ChargeHelper.instance and ChargeHelper are the same thing.
     */
    val instance: ChargeHelper get() = this

    private var onAnimationPath: ((String) -> Unit)? = null

    private var onHtmlPath: ((String) -> Unit)? = null

    fun createWindowParams(): WindowManager.LayoutParams {
        val windowParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // From API 26 overlay windows need TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT.
        windowParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        windowParams.format = PixelFormat.TRANSPARENT
        // Touches outside this window's bounds go to the windows behind it.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        windowParams.gravity = Gravity.START or Gravity.TOP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the window may extend into the display cutout on the short edges.
            windowParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        return windowParams
    }

    fun dispatchAnimationPath(path: String) {
        onAnimationPath?.invoke(path)
    }

    fun dispatchHtmlPath(path: String) {
        onHtmlPath?.invoke(path)
    }

    fun setAnimationListener(listener: ((String) -> Unit)) {
        onAnimationPath = listener
    }

    fun setHtmlListener(listener: ((String) -> Unit)) {
        onHtmlPath = listener
    }


    fun showFloatWindowAnim(context: Context, wm: WindowManager, index: Int) {
        val config = PrefStore.instance.getChargeConfig()
        // A forbidden config exits before the permission check, so no hint is shown.
        if (config.isForbid) return

        if (!PermissionUtils.instance.hasOverlayPermission(context)) {
            ToastUtils.show(context.getString(R.string.str_window_permission_hint))
            return
        }
        // The probe uses the same full-screen params as the animation window, so its position
        // shows where such a window actually lands.
        wm.addView(object : View(context) {

            init {
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            }

            override fun onLayout(
                changed: Boolean,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int
            ) {
                super.onLayout(changed, left, top, right, bottom)
                val location = IntArray(2)
                this.getLocationOnScreen(location)
                // Only the vertical coordinate is checked; a probe at y = 0 makes isTop true.
                val isTop = location[1] == 0

                // Removing the probe before the check means it never stays on screen, whichever
                // branch follows.
                wm.removeView(this)
                // The animation is only shown when the probe view is not at the top of the screen
                if (isTop) {
                    return
                }

                val bean = PrefStore.instance.getCurrentAnimation()
                // contentType 3 selects AnimationController; a null bean or any other type falls
                // through to ChargeAnimationController.
                if (bean != null && bean.contentType == 3) {
                    AnimationController.attachToWindow(wm, index)
                    AnimationController.showWindow()
                } else {
                    ChargeAnimationController.instance.start(wm, index)
                    ChargeAnimationController.instance.showWindow()
                }
            }
        }, createWindowParams())
    }
}

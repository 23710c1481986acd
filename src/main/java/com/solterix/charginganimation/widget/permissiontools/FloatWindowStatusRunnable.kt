/*
 * Posted from PermissionTools.resume to sync the float window switch with the real grant. When the
 * permission is granted, the error marker is hidden and its animation cleared. Otherwise the
 * marker is shown and blinks with anim_permission_error.
 */
package com.solterix.charginganimation.widget.permissiontools

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.LayoutPermissionToolsBinding
import unnamed.PermissionUtils
import unnamed.ViewUtils

class FloatWindowStatusRunnable(private val binding: LayoutPermissionToolsBinding, private val tools: PermissionTools) : Runnable {
    override fun run() {
        val isEnable = PermissionUtils.isFloatWindowGranted(tools.context)
        binding.mFloatWindowSb.setCheckedNoPost(isEnable)
        if (isEnable) {
            ViewUtils.hide(binding.mFloatError)
            binding.mFloatError.clearAnimation()
        } else {
            ViewUtils.show(binding.mFloatError)
            val anim = AnimationUtils.loadAnimation(tools.context, R.anim.anim_permission_error)
            binding.mFloatError.startAnimation(anim)
            anim.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Each end schedules the same animation again after 2000 ms. The marker
                    // therefore repeats one run, a two-second pause, then another run, until its
                    // animation is cleared.
                    binding.mFloatError.postDelayed({
                        binding.mFloatError.startAnimation(animation)
                    }, 2000)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }
}

/*
 * Posted from PermissionTools.resume to sync the notification switch with the real setting. When
 * notices are enabled, the error marker is hidden and its animation cleared. Otherwise the marker
 * is shown and blinks with anim_permission_error.
 */
package com.solterix.charginganimation.widget.permissiontools

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.LayoutPermissionToolsBinding
import unnamed.PermissionUtils
import unnamed.ViewUtils

class NoticeStatusRunnable(private val binding: LayoutPermissionToolsBinding, private val tools: PermissionTools) : Runnable {
    override fun run() {
        val isEnable = PermissionUtils.isNoticeEnabled(tools.context)
        binding.mNoticeSb.setCheckedNoPost(isEnable)
        if (isEnable) {
            ViewUtils.hide(binding.mNoticeError)
            binding.mNoticeError.clearAnimation()
        } else {
            ViewUtils.show(binding.mNoticeError)
            val anim = AnimationUtils.loadAnimation(tools.context, R.anim.anim_permission_error)
            binding.mNoticeError.startAnimation(anim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Each end schedules the same animation again after 2000 ms. The marker
                    // therefore loops through one run and a two-second pause until its animation
                    // is cleared.
                    binding.mNoticeError.postDelayed({
                        binding.mNoticeError.startAnimation(animation)
                    }, 2000)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }
}

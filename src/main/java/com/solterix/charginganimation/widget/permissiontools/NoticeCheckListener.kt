/*
 * Handles the notification switch through PermissionUtils. Turning it on while notices are
 * disabled starts a request, and success sets mNoticeSb on and hides mNoticeError. Turning it off
 * re-reads the setting and shows or hides the marker to match, so the switch cannot stay off while
 * notices are enabled.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.databinding.LayoutPermissionToolsBinding
import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import unnamed.PermissionUtils
import unnamed.ViewUtils

class NoticeCheckListener(private val binding: LayoutPermissionToolsBinding, private val tools: PermissionTools): SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        if (isChecked) {
            // If notices are already enabled nothing happens and the switch keeps its on state.
            if (!PermissionUtils.isNoticeEnabled(tools.context)) {
                PermissionUtils.requestNotice(tools.context, {
                    button.post {
                        // This success path sets the switch through isChecked, unlike the other
                        // branches, which use setCheckedNoPost.
                        binding.mNoticeSb.isChecked = true
                        ViewUtils.hide(binding.mNoticeError)
                    }
                }, {
                    button.post {
                        // The failure callback turns the switch back off and shows the error
                        // marker.
                        binding.mNoticeSb.setCheckedNoPost(false)
                        ViewUtils.show(binding.mNoticeError)
                    }
                })
            }
        } else {
            button.post {
                val isEnable = PermissionUtils.isNoticeEnabled(tools.context)
                binding.mNoticeSb.setCheckedNoPost(isEnable)
                if (isEnable) ViewUtils.hide(binding.mNoticeError) else ViewUtils.show(binding.mNoticeError)
            }
        }
    }
}

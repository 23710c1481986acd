/*
 * Handles the float window switch through PermissionUtils. Turning it on without the permission
 * starts a request. Its success callback sets the switch on and hides mFloatError, and its failure
 * callback sets the switch off and shows the marker. Turning the switch off only re-reads the
 * grant, so it stays on while the permission is held.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.databinding.LayoutPermissionToolsBinding
import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import unnamed.PermissionUtils
import unnamed.ViewUtils

class FloatWindowCheckListener(
    private val binding: LayoutPermissionToolsBinding,
    private val tools: PermissionTools
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        if (isChecked) {
            // If the permission is already granted, nothing is done and the switch keeps its on
            // state.
            if (!PermissionUtils.isFloatWindowGranted(tools.context)) {
                PermissionUtils.requestFloatWindow(tools.context, {
                    button.post {
                        button.setCheckedNoPost(true)
                        ViewUtils.hide(binding.mFloatError)
                    }
                }, {
                    button.post {
                        button.setCheckedNoPost(false)
                        ViewUtils.show(binding.mFloatError)
                    }
                })
            }
        } else {
            button.post {
                val isEnabled = PermissionUtils.isFloatWindowGranted(tools.context)
                button.setCheckedNoPost(isEnabled)
                if (isEnabled) ViewUtils.hide(binding.mFloatError) else  ViewUtils.show(binding.mFloatError)
            }
        }
    }
}

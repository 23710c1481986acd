/*
 * A single shared listener for the whitelist switch. Turning it on when the exemption is already
 * granted confirms on; turning it on without the exemption only asks for it. Turning it off is
 * reverted to on while the exemption holds.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import unnamed.PermissionUtils

/**
 * 电池优化选项
 */

object WhiteListCheckListener : SwitchButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        if (isChecked) {
            if (PermissionUtils.isIgnoringBatteryOptimizations()) {
                button.post(WhiteListOnRunnable(button))
            } else {
                PermissionUtils.requestIgnoreBatteryOptimizations()
            }
        } else {
            if (PermissionUtils.isIgnoringBatteryOptimizations()) {
                button.post(WhiteListRestoreRunnable(button))
            } else {
                button.post(WhiteListOffRunnable(button))
            }
        }
    }
}

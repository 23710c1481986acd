/*
 * Ties the whitelist switch to the real permission state. Turning it on requests the permission
 * when it is missing, and turning it off is reverted whenever the permission is still granted.
 */
package com.solterix.charginganimation.ui.helper.activity

import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import unnamed.PermissionUtils

object WhiteListCheckedListener : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        if (isChecked) {
            if (PermissionUtils.isWhiteListEnabled()) {
                view.post {
                    view.setCheckedNoPost(true)
                }
            } else
                PermissionUtils.requestWhiteList()
        } else {
            if (PermissionUtils.isWhiteListEnabled())
                view.post {
                    view.setCheckedNoPost(true)
                }
            else
                view.post {
                    view.setCheckedNoPost(false)
                }
        }
    }

}

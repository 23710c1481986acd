/*
 * Posted by WhiteListCheckListener to set the whitelist switch off when no exemption exists.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.widget.switchbutton.SwitchButton

class WhiteListOffRunnable(private val button: SwitchButton) : Runnable {
    override fun run() {
        button.setCheckedNoPost(false)
    }
}

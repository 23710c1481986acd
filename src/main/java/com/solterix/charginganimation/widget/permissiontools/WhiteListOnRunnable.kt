/*
 * Posted by WhiteListCheckListener to confirm the whitelist switch on when the exemption is
 * granted.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.widget.switchbutton.SwitchButton

class WhiteListOnRunnable(private val button: SwitchButton) : Runnable {
    override fun run() {
        button.setCheckedNoPost(true)
    }
}

/*
 * Posted by WhiteListCheckListener to turn the switch back on when it is switched off while
 * exempt.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.widget.switchbutton.SwitchButton

class WhiteListRestoreRunnable(private val button: SwitchButton) : Runnable{
    override fun run() {
        button.setCheckedNoPost(true)
    }
}

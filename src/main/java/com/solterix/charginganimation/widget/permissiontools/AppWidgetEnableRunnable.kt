/*
 * Posted by AppWidgetCheckListener to set the switch on when at least one widget exists.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.widget.switchbutton.SwitchButton

class AppWidgetEnableRunnable(private val button: SwitchButton) : Runnable {
    override fun run() {
        button.setCheckedNoPost(true)
    }
}

/*
 * Handles the app widget switch using the widget count from PrefStore. Turning it on with no
 * widget recorded reverts the switch and opens AppWidgetHelperActivity. With widgets recorded, it
 * confirms the switch on through AppWidgetEnableRunnable. Turning it off re-reads the count, so
 * the switch returns to on while any widget exists.
 */
package com.solterix.charginganimation.widget.permissiontools

import android.content.Intent
import com.solterix.charginganimation.databinding.LayoutPermissionToolsBinding
import com.solterix.charginganimation.ui.helper.activity.AppWidgetHelperActivity
import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import unnamed.PrefStore

class AppWidgetCheckListener(private val binding: LayoutPermissionToolsBinding, private val tools: PermissionTools): SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        if (isChecked) {
            if (PrefStore.getAppWidgetCount() <= 0) {
                button.post {
                    button.setCheckedNoPost(false)
                    tools.context.apply {
                        val intent = Intent(this, AppWidgetHelperActivity::class.java)
                        // NEW_TASK lets startActivity succeed even when tools.context is not an
                        // Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            } else {
                button.post(AppWidgetEnableRunnable(button))
            }
        } else {
            button.post {
                binding.mAppWidgetSb.isChecked = PrefStore.getAppWidgetCount() > 0
            }
        }
    }
}

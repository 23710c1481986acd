/*
 * Posted from PermissionTools.resume to sync the app widget switch with PrefStore: it is on only
 * when the widget count is above zero.
 */
package com.solterix.charginganimation.widget.permissiontools

import com.solterix.charginganimation.databinding.LayoutPermissionToolsBinding
import unnamed.PrefStore

class AppWidgetStatusRunnable(private val binding: LayoutPermissionToolsBinding) : Runnable {
    override fun run() {
        binding.mAppWidgetSb.setCheckedNoPost(PrefStore.getAppWidgetCount() > 0)
    }
}

/*
 * Flips the activity's mIsOpenFlash flag on each tap and switches the scan view's flashlight to
 * match; the flag, not the scan view, decides which call is made.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.view.View
import com.solterix.charginganimation.databinding.ActivityScanCodeBinding

class FlashToggleClickListener(
    private val binding: ActivityScanCodeBinding,
    private val activity: ScanCodeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mIsOpenFlash = if (!activity.mIsOpenFlash) {
            binding.mScanView.openFlashlight()
            true
        } else {
            binding.mScanView.closeFlashlight()
            false
        }
    }
}

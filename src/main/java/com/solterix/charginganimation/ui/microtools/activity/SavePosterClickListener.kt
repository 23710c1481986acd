package com.solterix.charginganimation.ui.microtools.activity

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import unnamed.PermissionHelper
import unnamed.lastSingleTime

/**
 * Click handler that saves the poster. Clicks are dropped if they come within interval ms of the
 * last accepted click on the same view, unless the view is Checkable.
 */
class SavePosterClickListener(
    val target: View,
    val interval: Long,
    val activity: QRCodeGenerateActivity
) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        // Calculate the time elapsed between two consecutive clicks.
        val currentTime = System.currentTimeMillis()
        // For example, with interval 1000 a second tap 600 ms after the first is ignored, and a
        // tap 1001 ms after it is accepted.
        val elapsedTime = currentTime - target.lastSingleTime

        // Do nothing if the time elapsed between clicks is 'interval' milliseconds or shorter and the target is not checkable.
        if (elapsedTime > interval || target is Checkable) {
             // Update the time of the last valid click on the target.

            target.lastSingleTime = currentTime
            (target as ImageView)

            //Determine the API
            if (Build.VERSION.SDK_INT < 29) {
                // If SDK level is < 29, check the WRITE_EXTERNAL_STORAGE permission.
                if (PermissionHelper.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // If the poster row is not laid out yet, nothing is saved and saveJob keeps
                    // its old value.
                    activity.posterLayout?.run {
                        // Save the QR code poster
                        activity.saveJob = activity.mViewModel.saveQRCodePoster(
                            activity,
                            this
                        )
                    }
                }else
                    //request permission if necessary
                    activity.checkPermission()
            } else {
                // From API 29 on, no storage permission is checked before saving.
                activity.posterLayout?.run {
                    activity.saveJob = activity.mViewModel.saveQRCodePoster(activity, this)
                }
            }
        }
    }
}

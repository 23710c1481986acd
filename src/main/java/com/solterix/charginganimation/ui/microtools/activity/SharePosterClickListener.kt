package com.solterix.charginganimation.ui.microtools.activity

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import unnamed.PermissionHelper
import unnamed.lastSingleTime

/**
 * Click handler that shares the poster. It uses the same throttle as the save button, and the last
 * accepted click time is stored on the target view itself.
 */
class SharePosterClickListener(
    val target: View,
    val interval: Long,
    val activity: QRCodeGenerateActivity
) : View.OnClickListener {


    override fun onClick(v: View?) {

        // Calculate the time elapsed between two consecutive clicks.
        val currentTime = System.currentTimeMillis()
        // The last click time is stored per view, so share and save taps do not throttle each
        // other.
        val elapsedTime = currentTime - target.lastSingleTime

        // Check if the time interval between two clicks is greater than the specified interval or if the clicked view is checkable.
        if (elapsedTime > interval || target is Checkable) {
            // Update the time of the last valid click on the target.

            target.lastSingleTime = currentTime
            (target as ImageView)

            // Check if the SDK version is lower than 29 or not.
            if (Build.VERSION.SDK_INT < 29) {

                // Check the Write External Storage permission if the SDK version is lower than 29.
                if (PermissionHelper.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    // On the permission path, the share starts only when the permission is already
                    // granted. Otherwise the user is asked for it and has to tap again.
                    activity.posterLayout?.run {
                        // Share the QR code poster.
                        activity.shareJob = activity.mViewModel.shareQRCodePoster(
                            activity,
                            this
                        )
                    }
                }else
                    //request permission if necessary
                    activity.checkPermission()

            } else {

                // If the poster row is not laid out, the tap is used up by the throttle but
                // nothing is shared.
                activity.posterLayout?.run {
                    // Share the QR code poster
                    activity.shareJob =activity.mViewModel.shareQRCodePoster(
                        activity,
                        this
                    )
                }

            }
        }
    }
}

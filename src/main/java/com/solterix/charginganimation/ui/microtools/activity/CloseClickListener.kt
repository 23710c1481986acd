package com.solterix.charginganimation.ui.microtools.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import unnamed.lastSingleTime

/**
 * Closes the activity. The throttle keeps a quick double tap from calling finish twice.
 */
class CloseClickListener(val target: View, val interval: Long, val activity: QRCodeGenerateActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        //Calculate the time difference between the current time and
        //the time of the last click on the same target view.
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - target.lastSingleTime

        // Do nothing if the time elapsed between clicks is 'interval' milliseconds or shorter and the target is not checkable.
        if (elapsedTime > interval || target is Checkable) {
            // Update the time of the last valid click on the target.
            target.lastSingleTime = currentTime
            (target as ImageView).run {
                // The cast throws if the target is not an ImageView, and that happens before
                // finish is called.
                activity.finish()
            }
        }
    }

}

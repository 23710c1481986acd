/*
 * Starts QRCodePosterActivity from MicroToolsActivity, skipping taps on the given view that follow
 * the last accepted one by no more than minInterval milliseconds.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import unnamed.lastTime

class QRCodePosterClickListener(private val clickedView: View, private val minInterval: Long, private val activity: MicroToolsActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if ( currentClickTime - clickedView.lastTime > minInterval || clickedView is Checkable ) {
            clickedView.lastTime = currentClickTime
            clickedView as LinearLayout

            // With FLAG_ACTIVITY_CLEAR_TOP, if a QRCodePosterActivity is already in the task,
            // everything above it is closed rather than a second copy piling on top.
            val intent = Intent( activity, QRCodePosterActivity::class.java ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            activity.startActivity( intent )

        }
    }
}

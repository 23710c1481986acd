/*
 * Starts ScanCodeActivity from MicroToolsActivity, dropping taps on the given view that arrive
 * within minInterval milliseconds of the last accepted tap.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import unnamed.lastTime

class CanCodeClickListener(private val clickedView: View, private val minInterval: Long, private val activity: MicroToolsActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // The comparison is strict, so with minInterval 1000 a tap exactly 1000 ms after the last
        // accepted one is still dropped. Checkable views skip the check.
        if ( currentClickTime - clickedView.lastTime > minInterval || clickedView is Checkable ) {
            clickedView.lastTime = currentClickTime
            clickedView as LinearLayout


            val intent = Intent( activity, ScanCodeActivity::class.java ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            activity.startActivity( intent )

        }
    }
}

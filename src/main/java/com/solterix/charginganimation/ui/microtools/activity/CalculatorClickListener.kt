/*
 * Starts CalculatorActivity from MicroToolsActivity, dropping taps on the given view that come
 * within minInterval milliseconds of the last accepted one.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import unnamed.lastTime

class CalculatorClickListener(private val clickedView: View, private val minInterval: Long, private val activity: MicroToolsActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // The gap must exceed minInterval: with 1000 and a last accepted tap at 5000, a tap at
        // 5800 is dropped and one at 6001 passes. Checkable views always pass.
        if ( currentClickTime - clickedView.lastTime > minInterval || clickedView is Checkable ) {
            clickedView.lastTime = currentClickTime
            clickedView as LinearLayout

            val intent = Intent( activity, CalculatorActivity::class.java ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            activity.startActivity( intent )

        }
    }
}

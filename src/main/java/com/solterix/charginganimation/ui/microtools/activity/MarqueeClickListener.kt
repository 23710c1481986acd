/*
 * Starts MarqueeActivity from MicroToolsActivity, ignoring taps on the given view that come closer
 * than minInterval milliseconds to the last accepted one.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import unnamed.lastTime

class MarqueeClickListener(private val clickedView: View, private val minInterval: Long, private val activity: MicroToolsActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if ( currentClickTime - clickedView.lastTime > minInterval || clickedView is Checkable ) {
            // The time is recorded before launching, so with minInterval 1000 any tap in the next
            // second is measured from here and ignored.
            clickedView.lastTime = currentClickTime
            clickedView as LinearLayout

            val intent = Intent( activity, MarqueeActivity::class.java ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            activity.startActivity( intent )

        }
    }
}

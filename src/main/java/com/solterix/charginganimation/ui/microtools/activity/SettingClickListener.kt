/*
 * Returns from MarqueeDisplayActivity to MarqueeActivity with the displayed bean, both color
 * positions and a true flag, then finishes the display screen so it does not stay behind. Taps
 * within minInterval milliseconds of the last accepted one are ignored.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import unnamed.lastTime

class SettingClickListener(private val clickedView: View, private val minInterval: Long, private val activity: MarqueeDisplayActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if ( currentClickTime - clickedView.lastTime > minInterval || clickedView is Checkable ) {
            clickedView.lastTime = currentClickTime
            clickedView as ImageView

            MarqueeActivity.start(
                activity,
                activity.mMarqueeBean,
                activity.mTextColorPosition,
                activity.mBgColorPosition,
                true )

            activity.finish()

        }
    }
}

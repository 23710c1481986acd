/*
 * Debounces taps on the record button the same way as the gallery listener. Once a tap passes, it
 * shows a new ScanRecordDialog through the activity's fragment manager under the tag "dialog".
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.solterix.charginganimation.ui.microtools.dialog.ScanRecordDialog
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class RecordClickListener(
    private val clickView: View,
    private val minInterval: Long,
    private val activity: ScanCodeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val lastTime = getLastClickTime(clickView)

        // Equal times count as too soon, because the gap must be strictly greater than
        // minInterval.
        if (now - lastTime > minInterval || clickView is Checkable) {
            setLastClickTime(clickView, now)
            clickView as ImageView

            //查看记录
            ScanRecordDialog().show(activity.supportFragmentManager, "dialog")
        }
    }
}

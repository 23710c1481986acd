/*
 * Debounces taps on the gallery button, then lets the user pick one picture and passes its real
 * path to the scan view for QR decoding. The activity supplies the view, the interval and the
 * binding.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.solterix.charginganimation.base.helper.PictureSelectorHelper
import com.solterix.charginganimation.databinding.ActivityScanCodeBinding
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class ChooseImageClickListener(
    private val clickView: View,
    private val minInterval: Long,
    private val binding: ActivityScanCodeBinding,
    private val activity: ScanCodeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val lastTime = getLastClickTime(clickView)

        // With minInterval 1000, a tap 500 ms after the last accepted one fails (500 > 1000 is
        // false) and is dropped. Checkable views skip this check. The cast below needs clickView
        // to be an ImageView.
        if (now - lastTime > minInterval || clickView is Checkable) {
            setLastClickTime(clickView, now)
            clickView as ImageView
            //选择图片
            PictureSelectorHelper.openGallery(activity, 1) { result ->
                if (result.isNotEmpty()) {
                    //通过图片地址分析二维码
                    binding.mScanView.decodeQRCode(result[0].realPath)
                }
            }
        }
    }
}

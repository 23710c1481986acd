/*
 * Hosts the QR scanner and acts as the scan view's delegate. Each decoded result vibrates, opens
 * WebViewActivity and saves a timestamped record, while a null result shows a temporary error tip;
 * scanning restarts after either case. The scan box's tip text is shared by that error path and by
 * the brightness callback, which appends or cuts the flashlight hint. The camera stops in onStop,
 * restarts in onRestart and is released in onDestroy.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.ScanCodeRecordBean
import com.solterix.charginganimation.base.db.DbManager
import com.solterix.charginganimation.databinding.ActivityScanCodeBinding
import com.solterix.charginganimation.ui.web.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityBindingDelegate
import unnamed.PermissionUtils
import unnamed.UrlValidator

class ScanCodeActivity : BaseActivity(), QRCodeView.Delegate {

    private val binding: ActivityScanCodeBinding by ActivityBindingDelegate(ActivityScanCodeBinding::class.java, this)

    /**
     * The delegate is set before checkPerm may start the camera, so the first decode result
     * already reaches this activity.
     */
    override fun init(savedInstanceState: Bundle?) {
        //初始化
        initView()
        //检测权限
        checkPerm()
        //初始化点击事件监听
        initListener()
    }

    /**
     * 初始化沉浸式过程中的总体操作内容
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
            .navigationBarColor(com.just.agentweb.R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        //设置QRcodeView的代理
        binding.mScanView.setDelegate(this)
    }

    /**
     * 权限检查
     */
    private fun checkPerm() {
        // If permission is already held, the camera starts now. Otherwise the first lambda passed
        // to requestPermission starts it and the second finishes the activity.
        if (PermissionUtils.hasPermission(this)) {
            startCamera()
        } else {
            PermissionUtils.requestPermission(this,
                {
                    startCamera()
                },
                {
                    finish()
                })
        }
    }

    private fun initListener() {
        //关闭
        binding.mCloseIv.setOnClickListener { finish() }

        //选择图片
        binding.mChooseIv.setOnClickListener(ChooseImageClickListener(binding.mChooseIv, 1000L, binding, this))

        //查看记录
        binding.mRecordIv.setOnClickListener(RecordClickListener(binding.mRecordIv, 1000L, this))

        //开关灯
        binding.mOpenFlashIv.setOnClickListener(FlashToggleClickListener(binding, this))
    }

    /**
     * 震动
     */
    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later use VibrationEffect with amplitude 1, the weakest non-zero level.
            // Older devices use the duration-only call. Both vibrate for 200 ms.
            vibrator.vibrate(VibrationEffect.createOneShot(200, 1))
        } else {
            vibrator.vibrate(200)
        }
    }

    /**
     * 扫描代理
     *
     * @param result result
     */
    override fun onScanQRCodeSuccess(result: String?) {
        if (result != null) {
            vibrate()
            // The type string only picks the branch: a URL is saved as type 1, and anything else
            // is saved as type 0 and opened with false.
            UrlValidator.isValidUrl(result).let { isUrl ->
                val type: String = if (isUrl) "link" else "str"
                when {
                    type == "link" -> {
                        WebViewActivity.start(this, result)
                        saveRecord(result, 1)
                    }
                    else -> {
                        WebViewActivity.start(this, result, false)
                        saveRecord(result, 0)
                    }
                }
            }
        } else {
            val errorDescription = getString(R.string.scan_error)
            binding.mScanView.scanBoxView.tipText = errorDescription
            // After 3.5 s the tip is cleared only if it still equals this error text, so a tip
            // changed in the meantime, such as one with the flashlight hint appended, is left as
            // it is.
            lifecycleScope.launch {
                delay(3500)
                //清空提示文案
                if (binding.mScanView.scanBoxView.tipText == errorDescription) {
                    binding.mScanView.scanBoxView.tipText = ""
                }
            }
        }
        // Runs for every result, success or null, so the camera and the scan box start again.
        startCamera()
    }

    /**
     * 保存记录
     *
     * @param content 记录内容
     * @param type    类型
     */
    private fun saveRecord(content: String?, type: Int) {
        //获取当前时间
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
        // A new formatter on each call gives local time as yyyy-MM-dd HH:mm:ss.
        val time = simpleDateFormat.format(Date())
        val codeRecord = ScanCodeRecordBean()
        codeRecord.createTime = time
        codeRecord.content = content
        codeRecord.type = type
        // Type 0 gets the string title and any other type the link title; only 0 and 1 are passed
        // here.
        codeRecord.title = if (type == 0)
            getString(R.string.micro_tools_qrcode_string_title)
        else
            getString(R.string.micro_tools_qrcode_link_title)
        DbManager.saveScanCodeRecord(codeRecord)
    }

    /**
     * 无法启动摄像头代理
     */
    override fun onScanQRCodeOpenCameraError() {
    }

    /**
     * 相机明亮度代理
     *
     * @param isDark isDark
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = binding.mScanView.scanBoxView.tipText
        val ambientBrightnessTip = getString(R.string.scan_open_flash)
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the hint twice.
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.mScanView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts from the first occurrence of the hint to the end, so any text after it goes
                // too: "A" + hint + "B" becomes "A".
                val result = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                binding.mScanView.scanBoxView.tipText = result
            }
        }
    }

    /**
     * activity onDestory
     */
    override fun onDestroy() {
        binding.mScanView.onDestroy()
        super.onDestroy()
    }

    /**
     * activity onStop
     */
    override fun onStop() {
        super.onStop()
        // Pairs with startCamera in onRestart, so coming back to this screen, for example from
        // WebViewActivity, resumes scanning.
        binding.mScanView.stopCamera()
    }

    /**
     * activity onRestart
     */
    override fun onRestart() {
        super.onRestart()
        startCamera()
    }

    /**
     * 打开摄像头
     */
    private fun startCamera() {
        binding.mScanView.startCamera()
        // 显示扫描框和开始扫描特效
        binding.mScanView.startSpotAndShowRect()
    }

    /**
     * Read and flipped by FlashToggleClickListener; it starts false, so the first tap turns the
     * light on.
     */
    var mIsOpenFlash = false
}

/*
 * Collects the poster details for one template and hands them to the generate screen. `start` puts
 * the template index in the "type" extra, which `mTemplateType` reads back. When the creation view
 * reports a finished bean, the listener stamps it with that type before opening the generate
 * screen.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.databinding.ActivityQrcodePosterCreateBinding
import com.solterix.charginganimation.widget.poster.QRCodePosterCreateView
import unnamed.ActivityBindingDelegate
import unnamed.disable
import unnamed.hide
import unnamed.setStatusBar

class QRCodePosterCreateActivity : BaseActivity() {

    companion object {

        fun start(context: Context, type: Int){
            context.startActivity(Intent(context, QRCodePosterCreateActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    private val binding by ActivityBindingDelegate(ActivityQrcodePosterCreateBinding::class.java, this)

    /**
     * Lazy, so the extra is read on first use, when a poster is created; it falls back to 0
     * (template one) if the extra is missing.
     */
    private val mTemplateType by lazy { intent.getIntExtra("type",0) }

    private fun initView() {
        binding.mRefreshLayout.disable()
        binding.mHeader.mCouponLl.hide()
        binding.mHeader.mCloseIv.setOnClickListener {
            finish()
        }
        binding.mCreatePosterView.setOnCreatePosterActionListener(object : QRCodePosterCreateView.PosterCreateListener {
            override fun onCreatePoster(bean: QRCodePosterBean) {
                // Overwrites whatever type the view put on the bean, so the template chosen on the
                // carousel decides the generated layout.
                bean.type = mTemplateType
                QRCodeGenerateActivity.start(this@QRCodePosterCreateActivity, bean)
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initStatusBar() {
        setStatusBar()
    }
}

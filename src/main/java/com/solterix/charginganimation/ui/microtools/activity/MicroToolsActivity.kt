/*
 * Lists the micro tools and routes each row's tap. The flash light row calls FlashController.open
 * directly on every tap, and the close icon finishes the activity. The other four rows each start
 * their own activity through a listener that drops repeat taps within 1000 ms.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.databinding.ActivityMicroToolsBinding
import unnamed.ActivityBindingDelegate
import unnamed.FlashController
import unnamed.disableEvent
import unnamed.gone
import unnamed.makeImmersive

class MicroToolsActivity : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityMicroToolsBinding::class.java, this)

    private fun initListener(){
        binding.mFlashLightLl.setOnClickListener( object : View.OnClickListener {
            override fun onClick(v: View?) {
                FlashController.open(this@MicroToolsActivity)
            }
        })
        // Each listener is given the row it is attached to, so its throttle is measured against
        // that row's own lastTime.
        binding.mCanCodeLl.setOnClickListener( CanCodeClickListener( binding.mCanCodeLl, 1000, this ) )
        binding.mMarqueeLl.setOnClickListener(  MarqueeClickListener( binding.mMarqueeLl, 1000, this ) )
        binding.mQRCodePosterLl.setOnClickListener(  QRCodePosterClickListener( binding.mQRCodePosterLl, 1000, this ) )
        binding.mCalculatorLl.setOnClickListener(  CalculatorClickListener( binding.mCalculatorLl, 1000, this ) )
        binding.mHeader.mCloseIv.setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }



    private fun initView(){
        binding.mHeader.mCouponLl.gone()
        binding.mRefreshLayout.disableEvent()
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun initStatusBar() {
        makeImmersive()
    }
}

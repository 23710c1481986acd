/*
 * Shows the poster templates as a swipeable carousel and opens the poster-creation screen for the
 * template on screen. `init` disables the refresh layout, builds the banner, then wires the
 * clicks. That order matters because the create button reads `mBannerView.currentItem`, and
 * `mBannerView` exists only after `initBannerView` has run. The close icon ends this screen. The
 * record icon opens the record screen.
 */
package com.solterix.charginganimation.ui.microtools.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.ActivityQrcodePosterTemplateBinding
import com.solterix.charginganimation.ui.microtools.adapter.QRCodePosterBannerViewAdapter
import com.zhpan.bannerview.BannerViewPager
import unnamed.ActivityBindingDelegate
import unnamed.DimenUtils
import unnamed.disable
import unnamed.onDebouncingClick
import unnamed.setStatusBar

class QRCodePosterActivity : BaseActivity() {
    private val binding by ActivityBindingDelegate(ActivityQrcodePosterTemplateBinding::class.java, this)

    /**
     * Assigned only in `initBannerView`, so reading it before `init` has run throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mBannerView: BannerViewPager<Int>


    private fun initBannerView() {
        mBannerView = binding.root.findViewById(R.id.mTemplateViewPager)
        // Each page inflates a template layout; its position is the poster type sent on (0, 1, 2
        // = the generate adapter's templates one, two, three), so reordering changes the types.
        val dataList: ArrayList<Int> = arrayListOf(R.layout.layout_qrcode_template_one, R.layout.layout_qrcode_template_two, R.layout.layout_qrcode_template_three)
        val adapter = QRCodePosterBannerViewAdapter(this)
        mBannerView.setAdapter(adapter)
        mBannerView.setLifecycleRegistry(lifecycle)
        mBannerView.setPageMargin(DimenUtils.pt(R.dimen.internal_dp_0x0))
        mBannerView.setRevealWidth(DimenUtils.pt(R.dimen.internal_dp_0x0))
        mBannerView.setPageStyle(8)
        // With auto-play off, the page only changes when the user swipes, so `currentItem` always
        // reflects the template the user picked.
        mBannerView.setAutoPlay(false)
        mBannerView.setIndicatorSliderColor(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.color_FF817CF5))
        // The setters above come first because `create` builds the pages from `dataList` using the
        // configuration already set.
        mBannerView.create(dataList)
    }

    private fun initListener() {
        binding.mCreatePosterBtn.onDebouncingClick {
            // `currentItem` is the page index (0 to 2 for the three layouts), forwarded unchanged
            // as the template type.
            QRCodePosterCreateActivity.start(this@QRCodePosterActivity, mBannerView.currentItem)
        }
        binding.mCloseIv.setOnClickListener { finish() }
        binding.mRecordIv.onDebouncingClick {
            startActivity(Intent(this@QRCodePosterActivity, QRCodePosterRecodeActivity::class.java).apply {
                // `CLEAR_TOP` brings an existing record screen in this task to the front and
                // removes activities above it, rather than stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
    }

    override fun initStatusBar() {
        setStatusBar()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.mRefreshLayout.disable()
        initBannerView()
        initListener()
    }
}

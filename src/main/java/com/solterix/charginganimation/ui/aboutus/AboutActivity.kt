/*
 * Shows the about screen with the app's version name and code, a close button, a hidden coupon
 * entry in the header and a link that opens the privacy URL in WebViewActivity.
 */
package com.solterix.charginganimation.ui.aboutus

import android.annotation.SuppressLint
import android.os.Bundle
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.databinding.ActivityAboutUsBinding
import com.solterix.charginganimation.ui.web.WebViewActivity
import unnamed.ActivityBindingDelegate
import unnamed.ActivityUtils
import unnamed.AppConfig
import unnamed.AppInfo
import unnamed.ViewVisibility

class AboutActivity : BaseActivity() {

    private val binding: ActivityAboutUsBinding by ActivityBindingDelegate(ActivityAboutUsBinding::class.java, this)


    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {

        val versionCode = AppInfo.versionCode(this)
        val versionName = AppInfo.versionName(this)

        // The name comes first, then a space, then the code, so name 1.2 with code 12 displays
        // "1.2 12".
        binding.mVersionTv.text = "$versionName $versionCode"

        binding.mHeader.mCloseIv.setOnClickListener { finish() }

        // The shared header has a coupon row, and this screen hides it.
        ViewVisibility.gone(binding.mHeader.mCouponLl)

        binding.mPrivacyTv.setOnClickListener { WebViewActivity.start(this, AppConfig.getPrivacyUrl()) }

    }


    override fun initStatusBar() {
        ActivityUtils.setStatusTranspant(this)
    }


}

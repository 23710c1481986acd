/*
 * Shows collected wallpapers by reusing the wallpaper screen's layout. WallpaperCollectPageAdapter
 * supplies the pages, they are bound to the tabs the same way, and only the close button is wired.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.databinding.ActivityWallpaperBinding
import com.solterix.charginganimation.ui.wallpaper.adapter.WallpaperCollectPageAdapter
import unnamed.ActivityBindingDelegate
import unnamed.ActivityUtils
import unnamed.gone

class WallpaperCollectActivity : BaseActivity() {
    private val binding by ActivityBindingDelegate(ActivityWallpaperBinding::class.java, this)

    override fun initStatusBar() {
        ActivityUtils.setStatusBarColor(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The shared layout's collect button is removed here, since this screen is the one that
        // button would open.
        binding.mCollectTv.gone()
        initListener()
        initWallpaperPage()
    }


    private fun initListener() {
        binding.mCloseIv.setOnClickListener { finish() }
    }

    private fun initWallpaperPage() {
        binding.mViewPager2.adapter = WallpaperCollectPageAdapter(this)
        //绑定关联 DslTabLayout
        ViewPager2Delegate.install(binding.mViewPager2, binding.mDslTabLayout)
    }
}

/*
 * Hosts the wallpaper pages in a ViewPager2 tied to a DslTabLayout, with a close button and a
 * debounced link to the collection screen. initViewModel fetches an activity-scoped MainViewModel
 * and an application-scoped ShareViewModel, and observe chains them. A device reset request
 * re-runs authDevice, and its result asks every list to reload.
 */
package com.solterix.charginganimation.ui.wallpaper.activity

import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.ActivityWallpaperBinding
import com.solterix.charginganimation.ui.main.viewmodel.MainViewModel
import com.solterix.charginganimation.ui.wallpaper.adapter.WallpaperPageAdapter
import unnamed.ActivityBindingDelegate
import unnamed.ActivityUtils

class WallpaperActivity : BaseActivity() {
    private val binding by ActivityBindingDelegate(ActivityWallpaperBinding::class.java, this)
    private lateinit var mMainViewModel: MainViewModel
    private lateinit var mShareViewModel: ShareViewModel

    override fun initViewModel() {
        mMainViewModel = getActivityViewModel(MainViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    /** Opened from its own launcher entry, this screen signs the device in as MainActivity does, then reloads the lists. */
    override fun observe() {
        mShareViewModel.resetAuthDevice.observeInActivity(this) { mMainViewModel.authDevice() }
        // reloadList carries only Unit, so its observers learn just that a reload is due. It is
        // posted rather than set.
        mMainViewModel.authDevice.observe(this) { mShareViewModel.reloadList.postValue(Unit) }
    }

    override fun initStatusBar() {
        ActivityUtils.setStatusBarColor(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
        initWallpaperPage()
    }

    private fun initView() {

    }

    private fun initListener() {
        binding.mCloseIv.setOnClickListener { finish() }
        // OpenCollectClick drops collect clicks that come closer than 1000 ms apart.
        binding.mCollectTv
            .setOnClickListener(OpenCollectClick(binding.mCollectTv,1000,this))
    }

    private fun initWallpaperPage() {
        binding.mViewPager2.adapter = WallpaperPageAdapter(this)
        //绑定关联 DslTabLayout
        ViewPager2Delegate.install(binding.mViewPager2, binding.mDslTabLayout)
    }
}

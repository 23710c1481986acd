/*
 * Shows a lock-screen helper page with a whitelist switch, a close button, a link that opens a web
 * page and a button that opens a permission guide dialog. BaseActivity calls init, which sets up
 * the views before attaching listeners. The switch is driven by WhiteListCheckedListener, and
 * onResume re-reads the real whitelist state into it.
 */
package com.solterix.charginganimation.ui.helper.activity

import android.os.Build
import android.os.Bundle
import android.widget.Checkable
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.databinding.ActivityLockScreenHelperBinding
import unnamed.ActivityBindingDelegate
import unnamed.ActivityUtils
import unnamed.AppConfig
import unnamed.PermissionGuideDialog
import unnamed.PermissionUtils
import unnamed.ViewUtils

class LockScreenHelperActivity : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityLockScreenHelperBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initView() {
        binding.apply {
            ViewUtils.disableRefresh(mRefreshLayout)
            // Below API 23 the whitelist row is hidden, and initListener attaches the switch
            // listener only from API 23, so both version checks must stay in step.
            if (Build.VERSION.SDK_INT < 23)
                ViewUtils.hide(mWhiteListLl)
        }

    }

    private fun initListener() {
        if (Build.VERSION.SDK_INT >= 23)
            binding.mWhiteListSb.setOnCheckedChangeListener(WhiteListCheckedListener)
        binding.apply {
            mCloseIv.setOnClickListener {
                finish()
            }
            mFeedbackTv.setOnClickListener {
                ActivityUtils.openUrl(
                    this@LockScreenHelperActivity,
                    "${AppConfig.urls.baseUrl()}/cdx/commnity/guru-charging-animation/about-us"
                )
            }
            mActionTv.setOnClickListener {
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // A click passes when more than 1000 ms have passed since the time stored for this
                // view, so clicks at 0 and 800 ms open one dialog, or whenever the view is
                // Checkable.
                if (currentTimeMillis - ViewUtils.getLastClickTime(mActionTv) > 1000L || mActionTv is Checkable) {
                    ViewUtils.setLastClickTime(mActionTv, currentTimeMillis)
                    PermissionGuideDialog(this@LockScreenHelperActivity).show()
                }
            }
        }
    }

    override fun initStatusBar() {
        ActivityUtils.setStatusBar(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is posted so it runs after the current frame, keeping the
        // switch in line with the permission state whenever the page returns to the foreground.
        binding.mWhiteListSb.post {
            if (Build.VERSION.SDK_INT >= 23){
                binding.mWhiteListSb.isChecked = PermissionUtils.isWhiteListEnabled()
            }
        }
    }
}

/*
 * Shows a permission helper page with a refresh-disabled layout, a permission tools view tied to
 * the activity lifecycle, a close button, a help link and an underlined button that opens
 * LockScreenHelperActivity. init runs initView before initListener, so the styling and the
 * lifecycle observer are in place before any click is handled.
 */
package com.solterix.charginganimation.ui.helper.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.databinding.ActivityPermissionHelperBinding
import unnamed.ActivityBindingDelegate
import unnamed.ActivityUtils
import unnamed.AppConfig
import unnamed.ViewUtils

class PermissionHelperActivity : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityPermissionHelperBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initView() {
        binding.apply {
            ViewUtils.disableRefresh(mRefreshLayout)
            mLockScreenBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // Registering the view as an observer lets it receive this activity's lifecycle events
            // without the activity forwarding them.
            lifecycle.addObserver(mPermissionTools)
        }
    }

    private fun initListener() {
        binding.apply {
            mCloseIv.setOnClickListener {
                finish()
            }
            mFeedbackTv.setOnClickListener {
                ActivityUtils.openUrl(this@PermissionHelperActivity, AppConfig.urls.helpUrl())
            }
            mLockScreenBtn.setOnClickListener {
                val intent = Intent(this@PermissionHelperActivity,LockScreenHelperActivity::class.java)
                // CLEAR_TOP reuses an existing LockScreenHelperActivity in the task by closing the
                // activities above it, rather than stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                this@PermissionHelperActivity.startActivity(intent)
            }
        }
    }

    override fun initStatusBar() {
        ActivityUtils.setStatusBar(this)
    }

}

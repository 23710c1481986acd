/*
 * Shows the VIP page: the current membership status, two gradient-tinted titles and a two-column
 * grid of purchasable products from BillingManager. init runs view setup, adapter setup, listeners
 * and then data loading in that order. Status text is rebuilt on every onResume and whenever the
 * app-wide ShareViewModel emits a user-info update. Products are loaded only for users who are not
 * SVIP, and the loading overlay mRecyclerViewFl is hidden once cached SKU details exist, fresh
 * details arrive, or the billing manager reports that loading has finished.
 */
package com.solterix.charginganimation.ui.vip.activity

import android.annotation.SuppressLint
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.ActivityVipDetailBinding
import com.solterix.charginganimation.ui.vip.adapter.VipProductsAdapter
import com.solterix.charginganimation.widget.decoration.GridItemDecoration
import unnamed.ActivityBindingDelegate
import unnamed.BillingManager
import unnamed.UserManager
import unnamed.gone
import unnamed.hide
import unnamed.setStatusBar
import unnamed.setupRefresh
import unnamed.visible

class VipDetailActivity : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityVipDetailBinding::class.java, this)

    private val mAdapter by lazy { VipProductsAdapter(arrayListOf()) }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    override fun initStatusBar() {
        setStatusBar(this)
    }

    override fun observe() {
        getApplicationScopeViewModel(ShareViewModel::class.java).updateUserInfo.observeInActivity(this, {
            setVipStatus()
        })
    }

    private fun initView() {
        with(binding) {
            mSmartRefresh.setupRefresh()
            mVipTitleTv.setGradient()
            mVipSubTitleTv.setGradient()
        }
    }

    /**
     * 设置vip渐变
     */
    private fun TextView.setGradient() {
        // post defers the work until after layout; run immediately, measuredHeight could still be
        // 0 and the gradient would have no height.
        post {
            // Vertical gradient from the top of the text view (y=0) to its bottom edge, replacing
            // the paint's solid colour.
            val shader = LinearGradient(0f, 0f, 0f, measuredHeight.toFloat(), ContextCompat.getColor(this@VipDetailActivity,
                    R.color.color_ffafe357
            ), ContextCompat.getColor(this@VipDetailActivity, R.color.color_ff8abe1b),
                    Shader.TileMode.REPEAT
            )
            val mPaint = paint
            mPaint.shader = shader
            invalidate()
        }
    }

    /**
     * 适配器配置
     */
    private fun initAdapter() {
        with(binding.mRecyclerView) {
            layoutManager = GridLayoutManager(this@VipDetailActivity, 2, RecyclerView.VERTICAL, false)
            // The guard keeps a second spacing decoration from stacking on this RecyclerView if
            // this setup runs again.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridItemDecoration(2, 14, false, false))
            }
            adapter = mAdapter

            // position indexes the adapter's current list, so the product purchased is whichever
            // item that list holds at the tapped position.
            mAdapter.setOnItemClickListener { _, _, position ->
                BillingManager.getInstance().purchase(this@VipDetailActivity, mAdapter.data[position])
            }
        }
    }

    /**
     * 数据配置
     */
    private fun initData() {
        if (!UserManager.isSvip()) {
            binding.mRecyclerViewFl.visible()
            val billingManager = BillingManager.getInstance()

            val skuDetails = billingManager.getSkuDetails()
            // Cached details are shown right away; loadSkuDetails below is still called and
            // replaces the list when its callback runs.
            if (!skuDetails.isNullOrEmpty()) {
                finishLoading()
                mAdapter.setList(skuDetails)
            }

            billingManager.loadSkuDetails { details ->
                finishLoading()
                mAdapter.setList(details)
            }

            // Another path that hides the overlay, driven by the billing manager's load-finished
            // listener rather than by a product list.
            billingManager.setLoadFinishedListener {
                finishLoading()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setVipStatus() {
        with(binding) {
            // Branch order matters: non-VIP is checked first, so the SVIP branch is reached only
            // when isVip is true; a user for whom both isVip and isSvip are true gets the SVIP
            // text and a hidden product area.
            when {
                !UserManager.isVip() -> {
                    mVipInfoTv.text = "${getString(R.string.vip_status)} ${getString(R.string.no_vip)}"
                    mStatusTitle.text = getString(R.string.valid_time)
                    mVipStatusTv.text = getString(R.string.user_buy_tip)
                }
                UserManager.isSvip() -> {
                    mVipProductLl.hide()
                    mVipInfoTv.text = "${getString(R.string.vip_status)} SVIP"
                    mStatusTitle.text = getString(R.string.vip_left_valid_time)
                    mVipStatusTv.text = getString(R.string.first_subscribe_svip)
                }
                else -> {
                    mVipInfoTv.text = "${getString(R.string.vip_status)} VIP"
                    mStatusTitle.text = getString(R.string.vip_left_valid_time)
                    // The day count is placed directly before the suffix string with no separator,
                    // e.g. 30 followed by the vip_day_tip text.
                    mVipStatusTv.text = "${UserManager.getVipDays()}${getString(R.string.vip_day_tip)}"
                }
            }
        }
    }

    /**
     * 响应点击事件
     */
    private fun initListener() {
        binding.mCloseIv.setOnClickListener { finish() }
    }

    /**
     * 加载完成回调
     */
    private fun finishLoading() {
        // 加载完成
        binding.mRecyclerViewFl.gone()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume also sets the status on first display, before any ShareViewModel
        // update arrives.
        setVipStatus()
    }
}

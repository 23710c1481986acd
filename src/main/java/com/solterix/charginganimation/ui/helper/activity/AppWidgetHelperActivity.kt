/*
 * Runs a five-step guide in a non-looping banner, with close, back and next buttons below it. init
 * labels the buttons, then builds the page list and the banner, then wires the clicks. The banner
 * is shared through bannerView with AppWidgetHelperPageChangeCallback. That callback reads this
 * activity's binding and bannerView and replaces the next button's click handler as pages change.
 */
package com.solterix.charginganimation.ui.helper.activity

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.activity.BaseActivity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.ActivityAppWidgetHelperBinding
import com.solterix.charginganimation.ui.helper.adapter.AppWidgetHelperAdapter
import com.zhpan.bannerview.BannerViewPager
import unnamed.dp2px
import unnamed.initRefreshLayout
import unnamed.setupStatusBar

class AppWidgetHelperActivity : BaseActivity() {

    /**
     * Internal so AppWidgetHelperPageChangeCallback can reach the bottom buttons.
     */
    internal val binding by binding<ActivityAppWidgetHelperBinding>()
    /**
     * Null until initLottieAnim looks it up; click handlers read it at click time through safe
     * calls, so a tap before then does nothing.
     */
    internal var bannerView: BannerViewPager<MutableList<String>>? = null

    private fun initListener() {
        binding.mCloseIv.setOnClickListener {
            finish()
        }
        binding.mBottomLl.mBackBtn.setOnClickListener {
            // The target is computed from currentItem on each tap, so from page 3 this asks for
            // page 2 with animation.
            bannerView?.currentItem?.plus(-1)?.let {
                bannerView?.setCurrentItem(it, true)
            }
        }
        // This handler lasts only until the page change callback installs its own on the next
        // button at the next page selection.
        binding.mBottomLl.mSetBtn.setOnClickListener {
            bannerView?.currentItem?.plus(1)?.let {
                bannerView?.setCurrentItem(it, true)
            }
        }
    }

    private fun initLottieAnim() {
        bannerView =
            binding.root.findViewById(R.id.mBannerView)
        // Each page is three strings: an image folder pattern, a data.json pattern (both with a %s
        // slot left unfilled here), and the caption text.
        val item = ArrayList<MutableList<String>>()
        item.add(
            mutableListOf(
                "appwidgethelper1/%s/images",
                "appwidgethelper1/%s/data.json",
                getString(R.string.app_widget_helper_content_1)
            )
        )
        item.add(
            mutableListOf(
                "appwidgethelper2/%s/images",
                "appwidgethelper2/%s/data.json",
                getString(R.string.app_widget_helper_content_2)
            )
        )
        item.add(
            mutableListOf(
                "appwidgethelper3/%s/images",
                "appwidgethelper3/%s/data.json",
                getString(R.string.app_widget_helper_content_3)
            )
        )
        item.add(
            mutableListOf(
                "appwidgethelper4/%s/images",
                "appwidgethelper4/%s/data.json",
                getString(R.string.app_widget_helper_content_4)
            )
        )
        item.add(
            mutableListOf(
                "appwidgethelper5/%s/images",
                "appwidgethelper5/%s/data.json",
                getString(R.string.app_widget_helper_content_5)
            )
        )

        // Settings are applied before create(item) hands over the finished list; with looping off,
        // the five entries are exactly the pages, indices 0 to 4.
        bannerView?.apply {
            setAdapter(AppWidgetHelperAdapter())
            setLifecycleRegistry(lifecycle)
            setCanLoop(false)
            setPageMargin(40)
            setIndicatorVisibility(View.GONE)
            setIndicatorSliderWidth(14f.dp2px())
            // The callback gets the same list so it can take its lastIndex, 4 here, as the final
            // page.
            registerOnPageChangeCallback(
                AppWidgetHelperPageChangeCallback(
                    this,
                    this@AppWidgetHelperActivity,
                    item
                )
            )
            create(item)
        }
    }

    private fun initView() {
        binding.apply {
            mRefreshLayout.initRefreshLayout()
            mBottomLl.apply {
                mBackBtn.text = getString(R.string.appwidget_helper_back)
                mSetBtn.text = getString(R.string.appwidget_helper_next)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initLottieAnim()
        initListener()
    }

    override fun initStatusBar() {
        setupStatusBar(this)
    }
}

/*
 * Shows the battery screen: a header with coupon and daily-sign entries, a ring image with the
 * current battery level, and tabs that CategoryObserver builds when category data arrives.
 * lazyLoadData shows a loading animation and then either requests categories or, with no token,
 * posts resetAuthDevice. finishLoading hides that animation and is called by CategoryObserver.
 * ShareEventObserver answers the shared loadBatteryAnim event by refreshing coupons, categories
 * and the banner, and it routes later shared events back into initAppwidgetSmall6 and the header.
 */
package com.solterix.charginganimation.ui.battery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gl.baselibrary.base.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.FragmentAnimationListBinding
import com.solterix.charginganimation.ui.animation.viewmodel.AnimationViewModel
import com.solterix.charginganimation.ui.appwidget.activity.AppWidgetActivity
import com.solterix.charginganimation.ui.helper.activity.PermissionHelperActivity
import unnamed.BatteryInfoProvider
import unnamed.ChargeProgressDrawer
import unnamed.CouponDialogHelper
import unnamed.DensityUtils
import unnamed.PrefStore
import unnamed.UserManager
import unnamed.ViewBindingProperty
import unnamed.hide
import unnamed.show

class BatteryAnimateFragment : BaseFragment() {

    /**
     * Internal so that CategoryObserver and ShareEventObserver can reach the views through the
     * fragment.
     */
    internal val binding by ViewBindingProperty(FragmentAnimationListBinding::class.java, this)
    private lateinit var mShareViewModel: ShareViewModel
    private var isFirstOpen = true
    /**
     * Internal so that ShareEventObserver can request categories and banners again through this
     * model.
     */
    internal lateinit var mAnimViewModel: AnimationViewModel

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun initViewModel() {
        // Both models are lateinit, so calling observe or lazyLoadData before this method would
        // throw UninitializedPropertyAccessException.
        mAnimViewModel = getFragmentScopeViewModel(AnimationViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun lazyLoadData() {
        // The loading view stays visible until CategoryObserver calls finishLoading. In the
        // no-token branch nothing here requests categories, so it is hidden only when category
        // data arrives another way, for example through ShareEventObserver.
        showLoading()
        val token = UserManager.getToken()
        // A null or empty token skips the category request and instead asks for device
        // authorization through the shared model.
        if (token.isNullOrEmpty()) {
            mShareViewModel.resetAuthDevice.postValue(Unit)
        } else {
            mAnimViewModel.getGuessLikeCategory()
        }
        // Members and users who have removed ads get no banner request.
        if (!UserManager.isMember() && !PrefStore.isAdRemoved()) {
            loadBannerAd()
        }
    }

    internal fun loadBannerAd() {
        // The same check is repeated here because ShareEventObserver also calls this method
        // directly.
        if (!UserManager.isMember() && !PrefStore.isAdRemoved()) {
            mAnimViewModel.getBannerAd()
        }
    }

    private fun showLoading() {
        binding.mLottieLoadingView.show()
    }

    override fun observe() {
        // Each category list delivered rebuilds the pager adapter and the tabs.
        mAnimViewModel.animCategoryData.observe(this, CategoryObserver(this))

        // loadBatteryAnim is observed with this fragment as owner, and the observer receives both
        // the shared model and the fragment.
        mShareViewModel.loadBatteryAnim.observeInFragment(this, ShareEventObserver(mShareViewModel,this))

    }

    override fun onResume() {
        super.onResume()
        if (isFirstOpen) {
            isFirstOpen = false
        }
    }

    private fun initView() {
        binding.mHeader.mDailySignIv.show()
        binding.mHeader.mCouponLl.show()

        // The level is read once during view setup. Later changes arrive through
        // updateBatteryLevel in ShareEventObserver.
        val level = BatteryInfoProvider.getLevel(requireContext())
        initAppwidgetSmall6(level)
    }

    /**
     * Draws a 58 dp square ring that fills level out of 100 and animates over 250, with a 7 dp
     * flash icon. For example, level 42 fills 42 of 100 and mLevelTv reads 42%.
     */
    internal fun initAppwidgetSmall6(level: Int) {
        val drawer = ChargeProgressDrawer().apply {
            setMaxProgress(100)
            setStrokeWidth(DensityUtils.dpToPxFloat(6f))
            setAnimated(true)
            setDuration(250f)
            setProgressColor(ContextCompat.getColor(requireContext(), R.color.widget_progress))
            setBackgroundColor(ContextCompat.getColor(requireContext(), com.just.agentweb.R.color.white))
            setBounds(0, 0, DensityUtils.dpToPx(58f), DensityUtils.dpToPx(58f))
            setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_flash), DensityUtils.dpToPx(7f))
            setProgress(level)
        }

        binding.mLevelTv.text = "$level%"
        binding.image.setImageBitmap(drawer.build())
    }

    private fun initListener() {
        binding.mAppWidgetTv.setOnClickListener {
            val context = requireActivity()
            // CLEAR_TOP and NEW_TASK are combined on the intent.
            context.startActivity(Intent(context, AppWidgetActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        binding.mCustom.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, PermissionHelperActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        binding.mHeader.mCouponLl.setOnClickListener {
            CouponDialogHelper.getInstance().show(requireFragmentManager())
        }

        binding.mHeader.mDailySignIv.setOnClickListener {
            // Only posts the event; what the lucky draw does is decided by whoever observes
            // startLuckyDraw.
            mShareViewModel.startLuckyDraw.postValue(Unit)
        }

        // The selected tab text turns white and unselected text uses battery_tab_select_color. The
        // text view is found in the custom view set by TabTextConfigurator, and the safe calls
        // skip any tab that has none.
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.mTabTv)?.setTextColor(ContextCompat.getColor(requireContext(), com.just.agentweb.R.color.white))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.mTabTv)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.battery_tab_select_color))
            }

            // Reselecting a tab leaves its colour as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }


    internal fun finishLoading() {
        binding.mLottieLoadingView.hide()
    }
}

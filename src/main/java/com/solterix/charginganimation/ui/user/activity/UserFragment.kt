/*
 * Shows the user account screen: it fills the account, VIP, coupon and reward views from
 * UserManager, sends each click to a dialog, an activity or a shared view-model event, and runs a
 * carousel banner ad with retries. Banner results arrive from UserViewModel through bannerAdData
 * and bannerAdFail and both end in reLoadBannerAd, which retries before falling back to a small
 * native ad. The application-scope ShareViewModel pushes coupon, user-info, lucky-draw and ad
 * on/off events into this fragment. observe reads the lateinit mViewModel, so initViewModel has to
 * have run before it.
 */
package com.solterix.charginganimation.ui.user.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gl.baselibrary.base.fragment.BaseFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import com.solterix.charginganimation.base.bean.banner.CarouselAd
import com.solterix.charginganimation.base.bean.user.LuckyDrawNum
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.FragmentUserBinding
import com.solterix.charginganimation.ui.aboutus.AboutActivity
import com.solterix.charginganimation.ui.animation.adapter.BannerAdAdapter
import com.solterix.charginganimation.ui.dialog.CommonDialog
import com.solterix.charginganimation.ui.invitevalidation.activity.InviteValidationActivity
import com.solterix.charginganimation.ui.invitevalidation.dialog.InviteCodeInputDialog
import com.solterix.charginganimation.ui.main.viewmodel.MainViewModel
import com.solterix.charginganimation.ui.user.viewmodel.UserViewModel
import com.solterix.charginganimation.ui.vip.activity.VipDetailActivity
import com.zhpan.bannerview.BannerViewPager
import unnamed.AdFailure
import unnamed.ActivityUtils
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.CacheUtils
import unnamed.CouponDialog
import unnamed.FragmentViewBindingDelegate
import unnamed.Logger
import unnamed.NativeAdLoader
import unnamed.PrefStore
import unnamed.ToastUtils
import unnamed.UserManager
import unnamed.configureRefresh
import unnamed.hide
import unnamed.removeSmallNative
import unnamed.setOnClick
import unnamed.show

class UserFragment : BaseFragment(), View.OnClickListener {
    private val binding: FragmentUserBinding by FragmentViewBindingDelegate(FragmentUserBinding::class.java, this)
    /**
     * Assigned in initViewModel; being lateinit, any access before that throws.
     */
    private lateinit var mViewModel: UserViewModel
    /**
     * Looked up from the inflated view in initBannerPager; if view is null at that point it stays
     * unassigned and the following setAdapter call throws.
     */
    private lateinit var mBannerPager: BannerViewPager<CarouselAd>
    /**
     * Counts banner reload attempts in a row; reset to 0 after a non-empty load and after falling
     * back to the native ad.
     */
    private var mFailNum: Int = 0
    /**
     * Makes onResume request the banner only on the first resume, not on every return to the
     * screen.
     */
    private var isFirstOpen = true
    /**
     * Set to false by removeAllAd, after which failures no longer trigger reloads; nothing in this
     * class sets it back to true.
     */
    private var isCanReLoadBannerAd = true

    override fun getBindingRoot(): View = binding.root

    /**
     * The pager only gets its adapter and settings here; its data arrives later through the
     * bannerAdData observer.
     */
    override fun init(savedInstanceState: Bundle?) {
        initViewState()
        initListener()
        initBannerPager()
    }

    private fun initBannerPager() {
        view?.let { mBannerPager = it.findViewById(R.id.mBannerViewPager) }
        // Adapter, lifecycle and margin are configured before create(), which builds the pager
        // from that configuration.
        mBannerPager.setAdapter(BannerAdAdapter())
            .setLifecycleRegistry(lifecycle)
            .setPageMargin(40)
        mBannerPager.create()
    }

    private fun initListener() {
        // Each view registered here is handled in onClick, which matches the clicked view against
        // the binding's views, so a view added here needs a matching branch there.
        binding.mAfterLogin.mCouponCountFl.setOnClick(this)
        // 积分加速
        binding.mAccelerateLl.setOnClick(this)
        // 邀请积分明细
        binding.mInviteDetailLl.setOnClick(this)
        // 清除缓存
        binding.mClearCacheLl.setOnClick(this)
        // 关注我们
        binding.mFollowUsLl.setOnClick(this)
        // 复制账号
        binding.mAfterLogin.mCopyIdIv.setOnClickListener(this)
        // 复制邀请码
        binding.mAfterLogin.mCodeCopyIv.setOnClickListener(this)
        // 给个好评
        binding.mRateLl.setOnClickListener(this)
        // 关于我们
        binding.mAboutUsLl.setOnClickListener(this)
        // 立即购买VIP
        binding.mAfterLogin.mVipBuyBtn.setOnClickListener(this)
        // 幸运抽奖
        binding.mAfterLogin.mCouponLl.setOnClickListener(this)
        // Daily sign-in icon; its onClick branch asks the activity-scoped MainViewModel for
        // sign-in info.
        binding.mAfterLogin.mDailySignIv.setOnClickListener(this)
    }

    /**
     * Also called on each updateUserInfo event to repaint the VIP and account views, so every VIP
     * branch sets the icon and status text itself and shows or hides the buy button.
     */
    @SuppressLint("SetTextI18n")
    private fun initViewState() {
        // Build channel check
        if ("gp" == "gp") {
            binding.mRateLl.show()
            binding.mAfterLogin.mVipStatusTv.show()
            binding.mAfterLogin.mVipIcon.show()

            // Three VIP states: logged out, logged in with VIP (buy button hidden), and logged in
            // without VIP (status shows the days from getVipDays).
            if (!UserManager.isLogin()) {
                binding.mAfterLogin.mVipIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_vip_test_before_login
                    )
                )
                binding.mAfterLogin.mVipStatusTv.text = getString(R.string.vip_not_open_text)
                binding.mAfterLogin.mVipBuyBtn.text = getString(R.string.vip_string_test)
                binding.mAfterLogin.mVipBuyBtn.show()
            } else {
                if (UserManager.isVip()) {
                    binding.mAfterLogin.mVipIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_vip_opened
                        )
                    )
                    binding.mAfterLogin.mVipStatusTv.text = getString(R.string.open_vip_tips_text)
                    binding.mAfterLogin.mVipBuyBtn.hide()
                } else {
                    binding.mAfterLogin.mVipIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_vip_test_before_login
                        )
                    )
                    // If getVipDays() returns 3, the text is the not-open tip, then "3", then the
                    // day suffix string, joined with no spaces.
                    binding.mAfterLogin.mVipStatusTv.text =
                        getString(R.string.not_open_vip_tips_text) + "${UserManager.getVipDays()}" + getString(
                            R.string.vip_day_string_test
                        )
                    binding.mAfterLogin.mVipBuyBtn.text = getString(R.string.to_open_right_now_text)
                    binding.mAfterLogin.mVipBuyBtn.show()
                }
            }
        } else {
            binding.mRateLl.hide()
            binding.mAfterLogin.mVipStatusTv.hide()
            binding.mAfterLogin.mVipBuyBtn.hide()
            binding.mAfterLogin.mVipIcon.hide()
        }
        binding.mRefreshLayout.configureRefresh()
        // getInviteCode can return null (onClick null-checks it); a null text leaves the view
        // empty.
        binding.mAfterLogin.mInviteCodeTv.text = UserManager.getInviteCode()
        binding.mAfterLogin.mCouponTv.text = UserManager.getCouponCount().toString()
        binding.mAfterLogin.mAccountIdTv.text = UserManager.getAccountId().toString()
        // Rewards get a leading plus sign, so a reward of 20 shows as "+20".
        binding.mInviteRewardTv.text = "+${UserManager.getInviteReward()}"
        binding.mAccelerateRewardTv.text = "+${UserManager.getAccelerateReward()}"
    }

    override fun initViewModel() {
        // Fragment scope gives this screen its own UserViewModel, apart from the application-scope
        // ShareViewModel used in observe.
        mViewModel = getFragmentScopeViewModel(UserViewModel::class.java)
    }

    override fun observe() {
        mViewModel.bannerAdData.observe(this, object : Observer<BannerAdBean> {
            override fun onChanged(it: BannerAdBean) {
                val ads = it.ads
                // A null or empty ad list is treated like a failure and goes through the same
                // retry path as bannerAdFail.
                if (ads.isNullOrEmpty()) {
                    reLoadBannerAd()
                } else {
                    binding.mBannerViewPager.root.show()
                    mBannerPager.refreshData(ads)
                    mFailNum = 0
                }
            }
        })

        mViewModel.bannerAdFail.observe(this, object : Observer<AdFailure> {
            override fun onChanged(it: AdFailure) {
                reLoadBannerAd()
            }
        })

        // Application scope, so events posted by other screens, and the lucky-draw event from
        // onClick, meet here.
        val shareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)

        shareViewModel.updateCouponCount.observeInFragment(
            this,
            object : Observer<Unit> {
                override fun onChanged(unit: Unit) {
                    // The event carries no value; the count is read again from UserManager.
                    Logger.log("CouponNum --> fragment ${UserManager.getCouponCount()}")
                    binding.mAfterLogin.mCouponTv.text = UserManager.getCouponCount().toString()
                }
            }
        )

        shareViewModel.removeAllAd.observeInFragment(
            this,
            object : Observer<Unit> {
                override fun onChanged(t: Unit) {
                    // Turns off banner retries and clears every ad view.
                    removeAllAd()
                }
            }
        )

        shareViewModel.reloadAllAd.observeInFragment(
            this,
            object : Observer<Unit> {
                override fun onChanged(t: Unit) {
                    // If removeAllAd ran earlier, isCanReLoadBannerAd is still false, so a failure
                    // of this request is not retried; a success still fills and shows the banner.
                    mViewModel.getBannerAd()
                }
            }
        )

        shareViewModel.updateUserInfo.observeInFragment(
            this,
            object : Observer<Unit> {
                override fun onChanged(t: Unit) {
                    initViewState()
                }
            }
        )

        shareViewModel.updateLuckyDrawDot.observe(
            this,
            object : Observer<LuckyDrawNum> {
                override fun onChanged(dot: LuckyDrawNum) {
                    // The dot is only hidden here, once num equals count; unequal values leave it
                    // as it is.
                    if (dot.num == dot.count) {
                        binding.mAfterLogin.mLuckyDrawDot.hide()
                    }
                }
            }
        )
    }

    /**
     * View has no equals override, so each branch matches by identity; clicks on views not listed
     * do nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.mAfterLogin.mCouponCountFl -> {
                // fragmentManager is null when the fragment is not attached, and the dialog is
                // then skipped.
                fragmentManager?.run {
                    CouponDialog.get().show(this)
                }
            }

            binding.mAccelerateLl -> {
                fragmentManager?.run {
                    InviteCodeInputDialog().show(this, "dialog")
                }
            }

            binding.mInviteDetailLl -> {
                // Started from the application context, which is not an activity and so needs
                // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP closes activities above an existing instance
                // in the task.
                App.instance.apply {
                    val intent = Intent(this, InviteValidationActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                }
            }

            binding.mClearCacheLl -> {
                var title = getString(R.string.clear_cache)
                var content = getString(R.string.clear_cache_content_text)
                var actionText = getString(R.string.clear_continue)
                var cancelText = getString(R.string.common_cancel)
                val dialog = CommonDialog(title, content, actionText, cancelText, null)
                dialog.setActionListener {
                    // Once the cache is cleared, the callback reads the size again so mCacheTv
                    // shows the new value.
                    CacheUtils.clearCache(dialog.requireContext()) {
                        readCurrentCache()
                    }
                }
                dialog.show(requireFragmentManager(), "dialog")
            }

            binding.mFollowUsLl -> {
                showFollowDialog()
            }

            binding.mAfterLogin.mCopyIdIv -> {
                ActivityUtils.copyToClipboard(App.instance, UserManager.getAccountId().toString())
            }

            binding.mAfterLogin.mCodeCopyIv -> {
                UserManager.getInviteCode()?.let {
                    ActivityUtils.copyToClipboard(App.instance, it)
                }
            }

            binding.mRateLl -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=${AppUtils.getPackageName(requireContext())}")
                intent.setPackage("com.android.vending")
                if (intent.resolveActivity(App.instance.packageManager) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    intent.data =
                        Uri.parse("https://play.google.com/store/apps/details?id=${AppUtils.getPackageName(requireContext())}")
                    intent.setPackage(null)
                    if (intent.resolveActivity(App.instance.packageManager) != null) {
                        startActivity(intent)
                    } else {
                        ToastUtils.show(getString(R.string.go_google_play_error_toast))
                    }
                }
            }

            binding.mAboutUsLl -> {
                App.instance.apply {
                    val intent = Intent(this, AboutActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }

            binding.mAfterLogin.mVipBuyBtn -> {
                App.instance.apply {
                    val intent = Intent(this, VipDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
            binding.mAfterLogin.mCouponLl -> {
                // Only posts an event; the observer of startLuckyDraw decides what happens.
                // postValue queues delivery to the main thread.
                getApplicationScopeViewModel(ShareViewModel::class.java).startLuckyDraw.postValue(Unit)
            }
            // MainActivity observes the week and shows the sign dialog.
            binding.mAfterLogin.mDailySignIv ->
                ViewModelProvider(requireActivity())[MainViewModel::class.java].getDailySignInfo()
        }
    }

    /**
     * Fallback used by reLoadBannerAd once the banner retries are used up.
     */
    private fun loadNativeAd() {
        NativeAdLoader.load(binding.mSmallBannerContainer.root, true)
    }

    /**
     * The first request fails with mFailNum 0, so retries run as the count goes from 1 to 5; the
     * sixth failure sees 5, loads the native ad and resets to 0, so a later failure starts the
     * cycle again.
     */
    private fun reLoadBannerAd() {
        if (!isCanReLoadBannerAd) return
        if (mFailNum < 5) {
            mViewModel.getBannerAd()
            mFailNum++
        } else {
            loadNativeAd()
            mFailNum = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is requested here only on the first resume, and only for logged-out users
        // with ads enabled.
        if (isFirstOpen) {
            if (!UserManager.isLogin() && !PrefStore.isAdDisabled()) {
                mViewModel.getBannerAd()
            }
            isFirstOpen = false
        }

        // Runs on every resume so the cache size shows changes made while away from this screen.
        readCurrentCache()
    }

    /**
     * Uses requireContext, so it throws if called while the fragment is detached.
     */
    internal fun readCurrentCache() {
        binding.mCacheTv.text = CacheUtils.getCacheSize(requireContext())
    }

    private fun removeAllAd() {
        // The flag is cleared first so a failure arriving afterward does not start a reload; the
        // pager is emptied before its view is hidden.
        isCanReLoadBannerAd = false
        mBannerPager.refreshData(listOf())
        binding.mBannerViewPager.root.hide()
        binding.mSmallBannerContainer.root.removeSmallNative()
    }

    private fun showFollowDialog() {
        var title = getString(R.string.follow_us_title)
        var content = getString(R.string.follow_us_content_text)
        var actionText = getString(R.string.follow_us_action_text)
        var cancelText = getString(R.string.follow_us_cancel_text)
        val dialog = CommonDialog(title, content, actionText, cancelText, null)
        dialog.setActionListener {
            // Opens the follow URL with the dialog's own context.
            ActivityUtils.openUrl(
                dialog.requireContext(),
                AppConfig.links.getFollowUsUrl()
            )
        }
        // On dismiss the follow prompt flag is cleared, if set, so the prompt counts as seen.
        dialog.setDismissListener {
            if (PrefStore.isFollowPromptNeeded())
                PrefStore.setFollowPromptNeeded(false)
        }
        dialog.show(requireFragmentManager(), "dialog")
    }
}

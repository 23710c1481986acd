/*
 * A bottom sheet for setting up and applying one charging animation. It shows two pages in a
 * pager: a main page, and a sub page for play duration, finish gesture and the lock-screen-only
 * option. The listeners change an AnimationConfigBean loaded from PrefStore and save it at fixed
 * points. When type is not 1, applying goes through an unlock (ad or coupon) on
 * AnimSettingViewModel; when type is 1, the animation is saved as current directly. The unlock
 * result arrives through couponData, which saves the unlocked animation, shows a success tip and
 * notifies the app-scoped ShareViewModel.
 */
package com.solterix.charginganimation.ui.animation.dialog

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationConfigBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.DialogAnimationSettingBinding
import com.solterix.charginganimation.service.ForegroundService
import com.solterix.charginganimation.ui.animation.viewmodel.AnimSettingViewModel
import com.solterix.charginganimation.ui.animation.widget.AnimationSettingMain
import com.solterix.charginganimation.ui.animation.widget.AnimationSettingSub
import unnamed.CouponDialog
import unnamed.Logger
import unnamed.PrefStore
import unnamed.SpCache
import unnamed.SuccessTipDismissAction
import unnamed.ToastUtils
import unnamed.TipDialog
import unnamed.ViewBindingDelegate

class AnimationSettingDialog() : BaseBottomSheetDialogFragment() {

    /** The animation and the type travel in the arguments, so a dialog that the framework recreates keeps them. */
    constructor(info: AnimationInfoBean, type: Int) : this() {
        arguments = bundleOf("info" to info, "type" to type)
    }

    /**
     * Read from the arguments on every access; the !! throws if the dialog was built without the
     * secondary constructor.
     */
    private val info get() = requireArguments().getParcelable<AnimationInfoBean>("info")!!
    /**
     * getInt returns 0 when the key is absent. Type 1 takes the direct path in the listeners; any
     * other value goes through an unlock.
     */
    private val type get() = requireArguments().getInt("type")

    private var mAniSettingSub: AnimationSettingSub? = null
    private var mAniSettingMain: AnimationSettingMain? = null
    private lateinit var mViewModel: AnimSettingViewModel
    private lateinit var mShareViewModel: ShareViewModel
    /**
     * The listeners change this object in memory, and it reaches PrefStore only through
     * saveAnimConfig or an explicit save. It is null after dismiss, so later ?. calls on it do
     * nothing.
     */
    private var mAnimConfig: AnimationConfigBean? = null
    private val binding by ViewBindingDelegate(DialogAnimationSettingBinding::class.java, this)

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun initData() {
        // Stored numbers are turned back into option labels for the sub page; for example, a
        // duration of 10000 shows option2's label.
        mAnimConfig = PrefStore.getAnimConfig()
        mAnimConfig?.let {
            mAniSettingMain?.setAnimSound(it.sound)
            mAniSettingSub?.setData(it.onlyLockScreen, getDurationStr(), getFinishTypeStr())
        }
    }

    override fun initListener() {
        binding.mViewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // 切换成功后强制测量和绘制viewpager
                binding.mViewPager2.setCurrent(position)
                // View.post runs the refresh on a later message-loop pass, after this selection
                // callback has returned.
                view?.let { it.post(ViewRefreshRunnable(it)) }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initView() {
        initAniSettingMain()
        initAniSettingSub()
        // In this file, pages change only through setCurrentItem(1) from the main page and
        // setCurrentItem(0) from the sub page.
        binding.mViewPager2.setScrollable(false)
        // The adapter is null only if a page is missing; both pages are created just above.
        binding.mViewPager2.setAdapter(
            mAniSettingMain?.let { main ->
                mAniSettingSub?.let { sub ->
                    InnerAdapter(main, sub)
                }
            }
        )
        // ViewPager.setPageMargin takes pixels.
        binding.mViewPager2.setPageMargin(20)
        // The view models are created after the listeners are attached; those listeners reach
        // mViewModel only on later user actions.
        initViewModel()
    }

    /**
     * 动画设置开始页面
     */
    private fun initAniSettingMain() {
        mAniSettingMain = AnimationSettingMain(requireContext()).also { aniSettingStart ->
            aniSettingStart.setData(info, type)
            // 退出弹窗
            aniSettingStart.setDismissListener {
                dismiss()
            }
            // 去作为子布局的分页设置页面
            aniSettingStart.setOpenSubSettingListener {
                binding.mViewPager2.setCurrentItem(1)
            }
            // 点击应用或强制锁屏时
            aniSettingStart.setAdActionOrForbidFlListener {
                // The config is saved before branching, so both the ad path and the type-1 path
                // store the current choices.
                saveAnimConfig()
                // Without an unlock, ads being disabled only shows a toast; otherwise the unlock
                // runs from the CouponDialog callback.
                if (type != 1) {
                    // 跳转到广告页面
                    if (PrefStore.isAdDisabled()) {
                        ToastUtils.show(getString(R.string.common_no_ad))
                    } else {
                        CouponDialog.show(requireActivity()) {
                            // The ad path passes 2 as the second argument, while the coupon path
                            // below passes 1.
                            mViewModel.unLockAnim(info, 2)
                        }
                    }
                } else {
                    // 标记为禁用并清除当前动画
                    mAnimConfig?.isForbid = true
                    // Saved again here because isForbid was set after saveAnimConfig ran at the
                    // start of this listener.
                    mAnimConfig?.let { PrefStore.saveAnimConfig(it) }
                    requireActivity().finish()
                    SpCache.remove("SP_CURRENT_ANIM")
                    // Posting null tells observers of the shared view model that no animation is
                    // current.
                    mShareViewModel.updateCurrentAnim.postValue(null)
                    ToastUtils.show(getString(R.string.animation_set_success))
                    requireActivity().finish()
                    dismiss()
                }
            }
            // 使用优惠券
            aniSettingStart.setCouponFlListener {
                // Clearing isForbid before saving undoes an earlier forbid from the other
                // listener.
                mAnimConfig?.isForbid = false
                saveAnimConfig()
                if (type != 1) {
                    mViewModel.unLockAnim(info, 1)
                } else {
                    // Type 1 needs no unlock, so the animation is saved with a null coupon count
                    // and no view model call.
                    saveCurrentAnim(info, null)
                    showSuccessDialog()
                    dismiss()
                }
            }
            // 动画声音开关
            aniSettingStart.setAnimSoundListener {
                // Kept in memory only until the next saveAnimConfig.
                mAnimConfig?.sound = it
            }
            // 自定义设置完成
            aniSettingStart.setAnimCustomSetListener {
                // The config is saved first, then the animation is stored as current with a null
                // coupon count.
                saveAnimConfig()
                showSuccessDialog()
                saveCurrentAnim(info, null)
                dismiss()
            }
            // 监听生命周期
            lifecycle.addObserver(aniSettingStart)
        }
    }

    /**
     * 动画设置分页页面
     */
    private fun initAniSettingSub() {
        mAniSettingSub = AnimationSettingSub(requireContext()).also { aniSettingSub ->
            mAnimConfig?.let {
                aniSettingSub.setOnlyLockScreen(it.onlyLockScreen)
            }
            // 播放时长点击回调
            aniSettingSub.setAnimPlayListener {
                // Each label maps to milliseconds, and option7 maps to -1. getDurationStr maps
                // these back, so choosing option4 stores 30000 and reopening shows option4 again.
                // A label that matches no option leaves the duration unchanged.
                when (it) {
                    getString(R.string.animation_play_option1) -> {
                        mAnimConfig?.duration = 5000L
                    }

                    getString(R.string.animation_play_option2) -> {
                        mAnimConfig?.duration = 10000L
                    }

                    getString(R.string.animation_play_option3) -> {
                        mAnimConfig?.duration = 15000L
                    }

                    getString(R.string.animation_play_option4) -> {
                        mAnimConfig?.duration = 30000L
                    }

                    getString(R.string.animation_play_option5) -> {
                        mAnimConfig?.duration = 60000L
                    }

                    getString(R.string.animation_play_option6) -> {
                        mAnimConfig?.duration = 180000L
                    }

                    getString(R.string.animation_play_option7) -> {
                        mAnimConfig?.duration = -1L
                    }
                }
            }
            // 全屏点击滑动回调
            aniSettingSub.setAnimTapListener {
                // Option1 stores 0 and option2 stores 1; getFinishTypeStr shows option2 for any
                // value other than 0.
                when (it) {
                    getString(R.string.animation_tap_option1) -> {
                        mAnimConfig?.finishType = 0
                    }

                    getString(R.string.animation_tap_option2) -> {
                        mAnimConfig?.finishType = 1
                    }
                }
            }
            aniSettingSub.setBackToMainListener {
                binding.mViewPager2.setCurrentItem(0)
            }
            aniSettingSub.setOnlyLockScreenListener {
                mAnimConfig?.onlyLockScreen = it
            }
            lifecycle.addObserver(aniSettingSub)
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[AnimSettingViewModel::class.java]
        // Scoped to App.instance, so values posted here reach observers on other screens.
        mShareViewModel = ViewModelProvider(App.instance)[ShareViewModel::class.java]
    }

    private fun saveAnimConfig() {
        mAnimConfig?.let {
            PrefStore.saveAnimConfig(it)
        }
    }

    /**
     * 显示设置成功弹窗
     */
    private fun showSuccessDialog() {
        // Only contentType 3 starts ForegroundService with the CLEAR_CACHE button index before the
        // tip is shown.
        if (info.contentType == 3) {
            // From Android O on, startForegroundService is used, and the started service must then
            // call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireContext().startForegroundService(
                    Intent(requireContext(), ForegroundService::class.java).setAction(
                        "ACTION_NOTIFICATION"
                    ).putExtra("BUTTON_INDEX", "CLEAR_CACHE")
                )
            } else {
                requireContext().startService(
                    Intent(requireContext(), ForegroundService::class.java).setAction(
                        "ACTION_NOTIFICATION"
                    ).putExtra("BUTTON_INDEX", "CLEAR_CACHE"),
                )
            }
        }
        // Neither touching outside nor Back closes the tip; it closes through its own controls,
        // with SuccessTipDismissAction as its dismiss action.
        TipDialog(
            requireActivity(),
            getString(R.string.animation_set_success),
            getString(R.string.animation_feel_the_new_anim)
        ).also {
            it.setDismissAction(SuccessTipDismissAction)
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.show()
        }
    }

    /**
     * The animation saved here comes from mViewModel.unlockAnim, not from info. If that is null,
     * nothing is saved, but the tip still shows and the coupon update is still posted.
     */
    private fun unLockAnimSuccess(couponCount: Int?) {
        Logger.log("get current coupon ---> $couponCount")
        showSuccessDialog()
        mViewModel.unlockAnim?.let {
            saveCurrentAnim(it, couponCount)
        }
        // Unit carries no data; it only signals observers that the coupon count changed.
        mShareViewModel.updateCouponCount.postValue(Unit)
    }

    private fun saveCurrentAnim(anim: AnimationInfoBean, couponCount: Int?) {
        // The lock flag is cleared on the passed bean itself before it is saved and posted.
        anim.lock = false
        PrefStore.saveCurrentCoupon(couponCount)
        PrefStore.saveCurrentAnim(anim)
        mShareViewModel.updateCurrentAnim.postValue(anim)
    }

    override fun observe() {
        // Both observers use the hosting activity, cast from context, as lifecycle owner, so they
        // follow the activity's lifecycle rather than this fragment's.
        mViewModel.couponData.observe(context as FragmentActivity) {
            unLockAnimSuccess(it)
        }
        mViewModel.errorLiveData.observe(context as FragmentActivity) {
            // Only code 0 is handled, as too few coupons; any other code is ignored.
            when (it.code) {
                0 -> {
                    couponNotEnough()
                }
            }
        }
    }

    private fun couponNotEnough() {
        mAniSettingMain?.couponNotEnough()
    }

    /**
     * After the pages and config are released, callbacks that use them through ?. do nothing.
     */
    override fun dismiss() {
        super.dismiss()
        if (mAnimConfig != null) {
            mAnimConfig = null
        }

        mAniSettingMain?.destroy()
        mAniSettingMain = null

        mAniSettingSub?.destroy()
        mAniSettingSub = null
    }

    /**
     * Inverse of the mapping in setAnimPlayListener; -1 and any value not listed fall to option7.
     */
    private fun getDurationStr(): String {
        return when (mAnimConfig?.duration) {
            5000L -> {
                getString(R.string.animation_play_option1)
            }

            10000L -> {
                getString(R.string.animation_play_option2)
            }

            15000L -> {
                getString(R.string.animation_play_option3)
            }

            30000L -> {
                getString(R.string.animation_play_option4)
            }

            60000L -> {
                getString(R.string.animation_play_option5)
            }

            180000L -> {
                getString(R.string.animation_play_option6)
            }

            else -> getString(R.string.animation_play_option7)
        }
    }

    private fun getFinishTypeStr(): String {
        return if (mAnimConfig?.finishType == 0) {
            getString(R.string.animation_tap_option1)
        } else {
            getString(R.string.animation_tap_option2)
        }
    }

    /**
     * Serves the two page views built by the dialog; instantiateItem adds the existing view, and
     * destroyItem removes it without destroying it.
     */
    class InnerAdapter(
        private val aniSettingMain: AnimationSettingMain,
        private val aniSettingSub: AnimationSettingSub,
    ) : PagerAdapter() {
        /**
         * Fixed at two, so the pager asks only for positions 0 and 1.
         */
        override fun getCount() = 2
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = when (position) {
                0 -> aniSettingMain
                1 -> aniSettingSub
                else -> null
            }
            container.addView(view)
            return view!!
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page view is its own key, because instantiateItem returns the view itself.
            return view == obj
        }
    }
}

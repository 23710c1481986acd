/*
 * Shows a lucky-draw wheel dialog where each draw first needs a watched reward ad. bindInfo fills
 * the wheel and the draw counter. A click shows the ad, and a verified reward asks MainViewModel
 * for a prize. The observer then spins the wheel to the matching slot, and the prize dialog's
 * confirm starts a cooldown countdown or refreshes the counter. currentNum and totalCount are
 * shared by the click, countdown and prize paths and stay -1 until bindInfo runs.
 */
package unnamed

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solterix.charginganimation.R
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.user.TurntableInfo
import com.solterix.charginganimation.base.bean.user.TurntableItem
import com.solterix.charginganimation.base.bean.user.TurntableReward
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.LayoutLuckyDrawDialogBinding
import com.solterix.charginganimation.ui.main.viewmodel.MainViewModel
import com.solterix.charginganimation.widget.luckyDraw.WheelSurfView

class LuckyDrawDialog(private val mContext: Context) : BaseDialog(mContext) {

    private val bindingDelegate = DialogViewBindingDelegate(LayoutLuckyDrawDialogBinding::class.java)
    private val binding by bindingDelegate

    /**
     * Built directly rather than through ViewModelProvider, so it is owned by this dialog alone.
     */
    private val viewModelLazy = lazy { MainViewModel() }
    private val mainViewModel by viewModelLazy

    /**
     * Counts 5 down to 0; one animator is reused for every countdown, and its isRunning state
     * blocks drawing in updateCountLabel.
     */
    private val countdownLazy = lazy { ValueAnimator.ofInt(5, 0) }
    private val countdownAnimator by countdownLazy

    private val items = arrayListOf<TurntableItem>()
    private val colors = ArrayList<Int>()
    private val bitmaps = ArrayList<Bitmap>()

    /**
     * Draws used so far; the wheel is drawable only while this differs from totalCount.
     */
    private var currentNum = -1
    private var totalCount = -1

    override fun onCreate() {
        setCanceledOnTouchOutside(false)
        // The action stays disabled until bindInfo supplies the counts.
        showLoading()
        binding.mLuckyWheelAction.isEnabled = false
        binding.mActionTv.isSelected = false

        initAds()
        bindClickListeners()
        loadData()
    }

    private fun bindClickListeners() {
        binding.mCloseIv.setOnClickListener {
            this.dismiss()
        }

        binding.mLuckyWheelAction.setOnClickListener(
            ThrottledClickListener(binding.mLuckyWheelAction, 1000, binding, this)
        )
    }

    private class ThrottledClickListener(
        private val target: View,
        private val interval: Long,
        private val binding: LayoutLuckyDrawDialogBinding,
        private val owner: LuckyDrawDialog
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // A second click within the interval is dropped, unless the target is Checkable; e.g.
            // with 1000 ms, clicks at t=0 and t=800 run only the first.
            if (now - target.lastClickTime <= interval && target !is Checkable) {
                return
            }

            // Stamped before the enabled check, so a click on a disabled button also starts a new
            // throttle window.
            target.lastClickTime = now

            if (!target.isEnabled) {
                ToastUtils.show(owner.context.getString(R.string.lucky_wheel_out_of_time))
                return
            }

            // Disabling the action right after a shown ad stops a second draw while the ad is on
            // screen.
            val shown = AdManager.instance.showRewardAd(owner.mContext as Activity)
            if (shown) {
                binding.mActionTv.isSelected = false
                binding.mLuckyWheelAction.isEnabled = false
                binding.mActionTv.setTextColor(
                    ContextCompat.getColor(owner.context, com.just.agentweb.R.color.white)
                )
            } else {
                ToastUtils.show(owner.context.getString(R.string.common_no_ad))
            }

            // Both listeners are registered on each click that reaches this point, whether or not
            // the ad was shown.
            AdManager.instance.setOnRewardListener(object : AdManager.OnRewardListener {
                override fun onRewardVerified(adForm: String) {
                    owner.showLoading()
                    owner.mainViewModel.getTurntableReward()
                }
            })

            AdManager.instance.setOnCloseListener(object : AdManager.OnCloseListener {
                override fun onAdClosed() {
                    // Reads currentNum and totalCount as they are when the ad closes.
                    owner.runCountdown(owner.currentNum, owner.totalCount)
                }
            })
        }
    }

    private fun loadData() {
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with the host activity's lifecycle, so the host context must be a
        // FragmentActivity.
        mainViewModel.turntableReward.observe(mContext as FragmentActivity) { data ->
            hideLoading()

            var targetIndex = -1
            // If several items share the prize id, the last match decides the target.
            items.forEachIndexed { index, item ->
                if (item.itemId == data.itemId) {
                    targetIndex = computeRelativeIndex(index, items.size)
                }
            }

            // With no matching item the loading view is hidden and the wheel does not move.
            if (targetIndex != -1) {
                AnalyticsTracker.getInstance().reportDefault()
                binding.mLuckyWheel.rotateTo(targetIndex)
                binding.mLuckyWheel.setRotateListener(object : RotateListener {
                    override fun onRotateEnd(position: Int, des: String?) {
                        onRewardWon(data)
                    }

                    override fun onAnimationUpdate(animation: ValueAnimator?) {
                    }
                })
            }
        }

        // An error code of 0 retries the info request; any other code retries the reward request.
        mainViewModel.luckyDrawError.observe(mContext) { code ->
            ConfirmDialog(
                context = ActivityTracker.instance.topActivity as Context,
                title = App.instance.getString(R.string.network_error),
                subTitle = App.instance.getString(R.string.network_error_auth_device),
                confirmStr = App.instance.getString(R.string.network_error_retry),
                backText = App.instance.getString(R.string.str_cancel)
            ).apply {
                setCancelAction {
                    if (code == 0) {
                        mainViewModel.getTurntableInfo()
                    } else {
                        mainViewModel.getTurntableReward()
                    }
                }
            }.show()
        }
    }

    // Maps an item's list index to the position the wheel rotates to.
    private fun computeRelativeIndex(pos: Int, size: Int): Int {
        // Gives a 1-based position counted in reverse order; with 6 items, index 0→1, 1→6, 2→5,
        // 5→2.
        return if (pos == 0) 1 else size + 1 - pos
    }

    fun bindInfo(bean: TurntableInfo) {
        // Colors follow the item count, but loadBitmaps always supplies the same six images.
        fillColors(bean.items.size)
        loadBitmaps()

        this.items.clear()
        this.items.addAll(bean.items)
        this.totalCount = bean.count
        this.currentNum = bean.num

        // Each slot label is the item's gold amount, e.g. gold 50 gives " +50".
        val names = bean.items.map { " +${it.gold}" }
        setupWheel(colors.toTypedArray(), names.toTypedArray(), bitmaps)
        binding.mLuckyWheelAction.show()
        updateCountLabel(bean.num, bean.count)
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountLabel(current: Int, total: Int) {
        binding.mActionTv.text = "($current/$total)"
        // Drawing stays disabled while the countdown is running.
        var enabled = false
        // With 2/5 drawing is allowed; with 5/5 every draw has been used.
        val canDraw = (current != total)
        if (!countdownAnimator.isRunning) {
            enabled = canDraw
        }
        binding.mActionTv.isSelected = enabled
        binding.mLuckyWheelAction.isEnabled = enabled
        binding.mActionTv.setTextColor(
            if (enabled) {
                ContextCompat.getColor(context, R.color.baseColor)
            } else {
                ContextCompat.getColor(context, com.just.agentweb.R.color.white)
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun runCountdown(current: Int, total: Int) {
        // The action is locked for the whole countdown; onAnimationEnd unlocks it again.
        binding.mActionTv.isSelected = false
        binding.mLuckyWheelAction.isEnabled = false

        // Six seconds over the values 5 to 0, so with the linear interpolator each shown number
        // lasts about 1.2 s.
        countdownAnimator.duration = 6000
        countdownAnimator.resetDurationScale(context.contentResolver)
        countdownAnimator.interpolator = LinearInterpolator
        // This call and addListener below attach new listeners to the shared animator on each run.
        countdownAnimator.addUpdateListener { anim ->
            binding.mActionTv.text = "${anim.animatedValue as Int} s"
        }
        countdownAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Uses the current and total captured when this countdown started.
                binding.mActionTv.text = "($current/$total)"
                val enabled = (current != total)
                binding.mLuckyWheelAction.isEnabled = enabled
                binding.mActionIv.isSelected = enabled
                binding.mActionTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (enabled) R.color.baseColor else com.just.agentweb.R.color.white
                    )
                )
            }
        })

        countdownAnimator.start()
    }

    private fun onRewardWon(data: TurntableReward) {
        // Stored before the dialog, so a later ad-close countdown sees the new count.
        currentNum = data.currentNum
        val item = items.firstOrNull { it.itemId == data.itemId }

        TipDialog(
            activity = mContext as Activity,
            content = context.getString(R.string.lucky_wheel_success),
            desc = String.format(context.getString(R.string.sign_get_coupons), item?.gold),
            entertain = context.getString(R.string.str_thank_you)
        ).apply {
            setConfirmAction {
                PrefStore.instance.setUserCouponNum(data.couponNum)
                // Fetched through a provider keyed on the application, so other screens using that
                // provider get the same ShareViewModel and see the coupon update.
                ViewModelProvider(App.instance).get(ShareViewModel::class.java)
                    .updateCouponCount.postValue(Unit)
                // A countdown runs only while draws remain; after the last draw the label shows
                // the full count and stays disabled.
                if (data.currentNum != totalCount) {
                    runCountdown(data.currentNum, totalCount)
                } else {
                    updateCountLabel(data.currentNum, totalCount)
                }
            }
        }.show()
    }

    fun showLoading() {
        binding.mLottieLoadingView.show()
    }

    fun hideLoading() {
        binding.mLottieLoadingView.hide()
    }

    private fun fillColors(count: Int) {
        colors.clear()
        // Alternates two colors by slot parity; 5 slots give 0,1,0,1,0.
        repeat(count) { i ->
            if (i % 2 == 0) {
                colors.add(ContextCompat.getColor(context, R.color.luckColor0))
            } else {
                colors.add(ContextCompat.getColor(context, R.color.luckColor1))
            }
        }
    }

    private fun loadBitmaps() {
        bitmaps.clear()
        // The fixed order of these six images sets which icon sits on each slot.
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.mipmap.img_union1))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.mipmap.img_union4))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.mipmap.img_union0))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.mipmap.img_union_lucky_multiple))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.mipmap.img_union2))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.mipmap.img_union3))
    }

    private fun setupWheel(
        colors: Array<Int>,
        names: Array<String>,
        bitmaps: List<Bitmap>
    ) {
        val processedBitmaps = WheelSurfView.rotateBitmaps(bitmaps)
        val config = WheelSurfView.WheelConfig().apply {
            setColors(colors)
            setDeses(names)
            setIcons(processedBitmaps)
            // The slot count comes from the labels, so it matches the item count, not the bitmap
            // count.
            setType(1)
            setTypeNum(names.size)
            build()
        }

        binding.mLuckyWheelFl.show()
        binding.mLuckyWheel.setConfig(config)
        // Loading is hidden only after the config is applied, which ends the spinner started in
        // onCreate.
        hideLoading()
    }

    private fun initAds() {
        // Ads are set up only for a logged-in user outside review mode; otherwise the click path
        // finds no ad and shows the no-ad toast.
        if (UserManager.instance.isLogin() &&
            !PrefStore.instance.isUserReviewMode()
        ) {
            AdInitializer.instance.init(App.instance)
            // With no top activity, no ad is loaded.
            ActivityTracker.instance.topActivity?.let {
                AdManager.instance.loadAd(it)
            }
        }
    }

    object LinearInterpolator : TimeInterpolator {
        /**
         * Returns its input unchanged, so the countdown falls at an even rate.
         */
        override fun getInterpolation(input: Float) = input
    }
}

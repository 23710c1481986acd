/*
 * Bottom settings panel for one charging animation. The host calls setData with an
 * AnimationInfoBean and a mode number; these choose which button rows are visible and what they
 * say, and then the click handlers are attached. Most clicks are passed to lambdas the host
 * supplies through the setter methods, so the host owns those actions. The VIP row is the
 * exception: it opens VipDetailActivity itself and then asks the host to dismiss. destroy drops
 * the bean and every callback.
 */
package com.solterix.charginganimation.ui.animation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solterix.charginganimation.BuildConfig
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.databinding.LayoutAnimationSettingMainBinding
import com.solterix.charginganimation.ui.vip.activity.VipDetailActivity

import unnamed.ViewBindingDelegate
import unnamed.UserManager
import unnamed.ToastUtils
import unnamed.ViewUtils

class AnimationSettingMain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Bean from the last setData call. initView reads sound, lock and price from it. A null bean
     * hides the sound row, and it takes the locked branch because "lock == false" is false for
     * null.
     */
    private var info: AnimationInfoBean? = null
    private var mDismissListener: (() -> Unit)? = null
    private var mOpenSubSettingListener: (() -> Unit)? = null
    private var mAdActionOrForbidFlListener: (() -> Unit)? = null
    private var mCouponFlListener: (() -> Unit)? = null
    private var mAnimSoundListener: ((Boolean) -> Unit)? = null
    private var mAnimCustomSetListener: (() -> Unit)? = null
    /**
     * Provided by ViewBindingDelegate from the binding class and this view's inflater. Every UI
     * access in this class goes through it.
     */
    private val binding: LayoutAnimationSettingMainBinding by ViewBindingDelegate(
        LayoutAnimationSettingMainBinding::class.java,
        LayoutInflater.from(context)
    )

    /**
     * Sets the drawable in the left compound slot. setCompoundDrawables draws nothing without
     * bounds, so they are set to the intrinsic size first. A null drawable clears the slot.
     */
    private fun changeButtonIcon(@DrawableRes id: Int, view: TextView) {
        val drawable = ResourcesCompat.getDrawable(resources, id, null)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Runs after initView on each setData call, so each call replaces the same handlers. The
     * handlers read the callback fields at click time, so the setters work whether they are called
     * before or after setData.
     */
    private fun initListener() {
        binding.mAnimSettingSubFl.setOnClickListener {
            mOpenSubSettingListener?.invoke()
        }
        binding.mAdActionOrForbidFl.setOnClickListener {
            mAdActionOrForbidFlListener?.invoke()
        }
        binding.mCouponFl.setOnClickListener {
            mCouponFlListener?.invoke()
        }
        binding.mVipFl.setOnClickListener {
            // A View context need not be an Activity, which is why FLAG_ACTIVITY_NEW_TASK is set.
            // CLEAR_TOP reuses a VipDetailActivity already in the task.
            context.startActivity(Intent(context, VipDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            mDismissListener?.invoke()
        }
        // Fires on user toggles, and also when setAnimSound changes the checked state after this
        // handler is attached.
        binding.mAnimSoundBtn.setOnCheckedChangeListener { _, isChecked ->
            mAnimSoundListener?.invoke(isChecked)
        }
        binding.mAnimCustomSetBtn.setOnClickListener {
            mAnimCustomSetListener?.invoke()
        }
        // The VIP variant of the apply button shares the custom-set callback with
        // mAnimCustomSetBtn.
        binding.mVipSetBtn.setOnClickListener {
            mAnimCustomSetListener?.invoke()
        }
        // Shared singleton handler. The coupon dialog it opens bypasses mCouponFlListener.
        binding.mCouponTv.setOnClickListener(CouponDialogClickListener)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        if (info?.sound == true) {
            ViewUtils.show(binding.mAnimSoundFl)
        } else {
            ViewUtils.hide(binding.mAnimSoundFl)
        }

        // Mode 1 shows the reset buttons and mode 2 shows the plain apply button. Any other value
        // builds the layout from pay flavor, login state and VIP state. Example: in the gp flavor,
        // a logged-out user with lock = true sees the price on the right button, while a logged-in
        // user gets the VIP apply button whatever lock is.
        when (type) {
            1 -> {
                //重置
                binding.mTitleFl.visibility = GONE
                changeButtonIcon(R.drawable.ic_reset_foshared, binding.mButtonLeftTv)
                changeButtonIcon(R.drawable.ic_reset_default, binding.mButtonRightTv)
                binding.mButtonLeftTv.text = context.getString(R.string.rest_default)
                binding.mButtonRightTv.text = context.getString(R.string.rest_foshared)
            }
            2 -> {
                showUnLockView()
            }
            else -> {
                // Only this flavor shows the VIP row. Its icon and text cover three states: logged
                // out, logged in without VIP (text includes the expiry date), and VIP.
                if(BuildConfig.FLAVOR_Pay == "gp") {
                    ViewUtils.show(binding.mVipFl)
                    if (!UserManager.isLogin()) {
                        binding.mVipIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vip_blue))
                        binding.mVipStatusTv.text = context.getString(R.string.pay_membership_description)
                    } else if (!UserManager.isVip()) {
                        binding.mVipIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vip_blue))
                        binding.mVipStatusTv.text = context.getString(R.string.avaliable_until) + UserManager.vipExpireDate() + context.getString(R.string.for_free)
                    }else{
                        binding.mVipIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_vip))
                        binding.mVipStatusTv.setText(context.getString(R.string.membership_activated))
                    }
                    if(!UserManager.isLogin()) {
                        if (info?.lock == false) {
                            showUnLockView()
                        } else {
                            // The bottom buttons stay visible and the price is appended to the
                            // label. For example, price 3 gives the pay_set text followed by "
                            // -3".
                            binding.mButtonRightTv.text = "${context.getString(R.string.pay_set)} -${info?.price}"
                        }
                    }else{
                        showVipUnLockView()
                    }
                }else{
                    ViewUtils.hide(binding.mVipFl)
                    if (info?.lock == false) {
                        showUnLockView()
                    } else {
                        binding.mButtonRightTv.text = "${context.getString(R.string.pay_set)} -${info?.price}"
                    }
                }
            }
        }

        // The coupon count is read only here, so it refreshes only on the next setData.
        val number = UserManager.couponCount()
        binding.mCouponTv.text = "$number"
    }

    /**
     * Used for mode 2 and for beans with lock == false. It hides the bottom pay row and the title.
     */
    private fun showUnLockView(){
        binding.mBottomLl.visibility = GONE
        binding.mAnimCustomSetBtnFl.visibility = VISIBLE
        binding.mTitleFl.visibility = GONE
    }

    /**
     * Like showUnLockView, but shows the VIP apply button. Its icon follows the user's VIP state
     * at this moment.
     */
    private fun showVipUnLockView(){
        binding.mBottomLl.visibility = GONE
        binding.mVipSetBtnFl.visibility = VISIBLE
        binding.mTitleFl.visibility = GONE
        if(UserManager.isVip()){
            binding.mBtnVipIcon.setImageResource(R.drawable.ic_vip_button)
        }else{
            binding.mBtnVipIcon.setImageResource(R.drawable.ic_vip_white)
        }
    }

    /**
     * Layout mode from setData. initView gives meaning to 1 and 2.
     */
    private var type: Int = -1

    /**
     * Must be called before the panel shows bean data or reacts to clicks. A later call rebuilds
     * from the new bean but does not restore views that an earlier call set to GONE.
     */
    fun setData(bean: AnimationInfoBean, type: Int) {
        info = bean
        this.type = type
        initView()
        initListener()
    }

    fun setDismissListener(listener: () -> Unit){
        mDismissListener = listener
    }

    fun setOpenSubSettingListener(listener: () -> Unit){
        mOpenSubSettingListener = listener
    }

    fun setAdActionOrForbidFlListener(listener: () -> Unit){
        mAdActionOrForbidFlListener = listener
    }

    fun setCouponFlListener(listener: () -> Unit){
        mCouponFlListener = listener
    }

    fun setAnimSoundListener(listener: (isOpen: Boolean) -> Unit){
        mAnimSoundListener = listener
    }

    fun setAnimCustomSetListener(listener: () -> Unit){
        mAnimCustomSetListener = listener
    }

    /**
     * Calls mAnimSoundListener if the state actually changes and handlers are already attached.
     */
    fun setAnimSound(isOpen: Boolean){
        binding.mAnimSoundBtn.isChecked = isOpen
    }

    /**
     * Shows the insufficient-coupon message, then shakes the coupon count to draw attention to it.
     */
    fun couponNotEnough(){
        context?.let {
            val string = it.getString(R.string.msg_coupon_insufficient)
            if (string != null) {
                ToastUtils.show(string)
            }
        }
        //动画
        val animation = AnimationUtils.loadAnimation(context, R.anim.anime_shake)
        binding.mCouponTv.startAnimation(animation)
    }

    /**
     * Runs only if this view was added as an observer to a lifecycle. Nulling the bean and
     * callbacks releases whatever the host lambdas captured.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy(){
        info?.let { info = null }
        mDismissListener?.let { mDismissListener = null }
        mOpenSubSettingListener?.let { mOpenSubSettingListener = null }
        mAdActionOrForbidFlListener?.let { mAdActionOrForbidFlListener = null }
        mCouponFlListener?.let { mCouponFlListener = null }
        mAnimSoundListener?.let { mAnimSoundListener = null }
        mAnimCustomSetListener?.let { mAnimCustomSetListener = null }
    }
}

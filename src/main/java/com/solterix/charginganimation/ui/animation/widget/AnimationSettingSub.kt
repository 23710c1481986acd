/*
 * Settings panel view where the user picks a play option and a tap option from list popups,
 * toggles a lock-screen-only switch and taps back. Clicking an option row builds a new popup
 * anchored under that row. Picking an item writes the text into the row and passes it to that
 * row's callback. The row's end arrow points up while the popup shows and returns down when it
 * closes. The host fills in current values with setData and registers callbacks; destroy, run on
 * ON_DESTROY when this view is observing a lifecycle, drops the popups and callbacks.
 */
package com.solterix.charginganimation.ui.animation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.LayoutAnimationSettingSubBinding
import com.solterix.charginganimation.widget.popup.PopListWindow
import com.solterix.charginganimation.widget.switchbutton.SwitchButton
import unnamed.DisplayUtils
import unnamed.ViewBindingDelegate

class AnimationSettingSub @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr), LifecycleObserver {
    private var mAnimPlayListener: ((arrawyOptions: String) -> Unit)? = null
    private var mAnimTapListener: ((arrawyOptions: String) -> Unit)? = null
    private var mBackToMainListener: (() -> Unit)? = null
    private var mPlayListPopup: PopListWindow? = null
    private var mTapListPopup: PopListWindow? = null
    private var mOnlyScreenListener: ((onStatus: Boolean) -> Unit)? = null

    /**
     * Declared above the init block so the delegate exists before initListener reaches binding,
     * since property initializers and init blocks run in source order.
     */
    private val binding by ViewBindingDelegate(
        LayoutAnimationSettingSubBinding::class.java,
        LayoutInflater.from(context)
    )

    init {
        initListener()
    }

    private fun changePlayArrowIcon(@DrawableRes image: Int) {
        val d = ResourcesCompat.getDrawable(resources, image, null)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; a null drawable leaves the end slot empty, and the other three
        // slots are cleared.
        d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        binding.mAnimPlayOptionTv.setCompoundDrawables(null, null, d, null)
    }

    private fun changeTapArrowIcon(@DrawableRes image: Int) {
        val d = ResourcesCompat.getDrawable(resources, image, null)
        d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        binding.mAnimTapOptionTv.setCompoundDrawables(null, null, d, null)
    }

    private fun initListener() {
        binding.mAnimPlayOptionTv.setOnClickListener {
            showPlayPopup()
            // The arrow flips up only if showAt actually left the popup showing.
            if (mPlayListPopup != null && mPlayListPopup!!.isShowing)
                changePlayArrowIcon(R.drawable.ic_arrow_up)
        }
        binding.mAnimTapOptionTv.setOnClickListener {
            showTapPopup()
            if (mTapListPopup != null && mTapListPopup!!.isShowing)
                changeTapArrowIcon(R.drawable.ic_arrow_up)
        }
        binding.mOnlyLockScreenBtn.setOnCheckedChangeListener { view, isChecked ->
            mOnlyScreenListener?.invoke(isChecked)
        }
        // With no back listener set the click does nothing.
        binding.mBackFl.setOnClickListener {
            mBackToMainListener?.invoke()
        }
    }

    private fun showPlayPopup() {
        val data = resources.getStringArray(R.array.AnimPlayOptions)
        // Each click creates a fresh popup and replaces the stored reference, so the field always
        // points at the latest one.
        mPlayListPopup = PopListWindow(context)
        mPlayListPopup?.apply {
            // Width follows the row's current measured width so the list lines up under it; height
            // comes from a fixed dimension.
            setupSize(
                binding.mAnimPlayOptionTv.width, DisplayUtils.dimenPx(R.dimen.pop_play_height)
            )
            setItems(context, data)
            // The chosen string is shown in the row before the callback receives it, so the row
            // already shows the new value when the callback runs.
            setOnItemSelectedListener {
                binding.mAnimPlayOptionTv.text = it
                mAnimPlayListener?.invoke(it)
            }
            // Whenever the popup closes, the arrow goes back to pointing down.
            setOnDismissListener {
                changePlayArrowIcon(R.drawable.ic_arrow_down)
            }
        }
        mPlayListPopup?.showAt(binding.mAnimPlayOptionTv)
    }

    /**
     * Same flow as showPlayPopup, using the tap option array, height dimension and row.
     */
    private fun showTapPopup() {
        val data = resources.getStringArray(R.array.AnimTapOptions)
        mTapListPopup = PopListWindow(context)
        mTapListPopup?.apply {
            setupSize(
                binding.mAnimTapOptionTv.width, DisplayUtils.dimenPx(R.dimen.pop_tap_height)
            )
            setItems(context, data)
            setOnItemSelectedListener {
                binding.mAnimTapOptionTv.text = it
                mAnimTapListener?.invoke(it)
            }
            setOnDismissListener {
                changeTapArrowIcon(R.drawable.ic_arrow_down)
            }
        }
        mTapListPopup?.showAt(binding.mAnimTapOptionTv)
    }

    /**
     * Nulling the callbacks means no host code is invoked from this view afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if (mPlayListPopup != null) {
            mPlayListPopup = null
        }
        if (mTapListPopup != null) {
            mTapListPopup = null
        }
        if (mAnimPlayListener != null) {
            mAnimPlayListener = null
        }
        if (mAnimTapListener != null) {
            mAnimTapListener = null
        }
        if (mBackToMainListener != null) {
            mBackToMainListener = null
        }
        if (mOnlyScreenListener != null) {
            mOnlyScreenListener = null
        }
    }

    fun setAnimPlayListener(listener: (arrawyOptions: String) -> Unit) {
        mAnimPlayListener = listener
    }

    fun setAnimTapListener(listener: (arrawyOptions: String) -> Unit) {
        mAnimTapListener = listener
    }

    fun setBackToMainListener(listener: () -> Unit) {
        mBackToMainListener = listener
    }

    /**
     * Rows are set directly from the given strings, so the play and tap callbacks are not called
     * here; they fire only on a popup selection.
     */
    fun setData(
        isOnlyLockScreen: Boolean,
        duration: String,
        finishType: String
    ) {
        setOnlyLockScreen(isOnlyLockScreen)
        binding.mAnimPlayOptionTv.text = duration
        binding.mAnimTapOptionTv.text = finishType
    }

    fun setOnlyLockScreen(isChecked: Boolean) {
        binding.mOnlyLockScreenBtn.isChecked = isChecked
    }

    fun setOnlyLockScreenListener(listener: (onStatus: Boolean) -> Unit) {
        mOnlyScreenListener = listener
    }
}

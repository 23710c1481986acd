/*
 * A bottom toolbar for an animation screen that inflates its own binding and offers back, settings
 * and preview actions. The settings click opens AnimationSettingDialog only after setAnimationInfo
 * has stored animation info. That call also records the mode, swaps the settings icon for mode 1,
 * and loads a banner for users who are neither VIP nor ad-free. Preview fades the bar out,
 * setBarHidden(false) fades it back in, and detaching the view calls AdManager's destroy.
 */
package com.solterix.charginganimation.widget.bottomBar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.viewmodel.ShareViewModel
import com.solterix.charginganimation.databinding.IncludeAnimationBottomBarBinding
import com.solterix.charginganimation.ui.animation.dialog.AnimationSettingDialog
import unnamed.AdManager
import unnamed.AdViewHelper
import unnamed.PrefStore
import unnamed.UserManager
import unnamed.ViewBindingDelegate
import unnamed.hide
import unnamed.isVisible
import unnamed.lastClickTime
import unnamed.show

class BottomSettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by ViewBindingDelegate(
        IncludeAnimationBottomBarBinding::class.java,
        LayoutInflater.from(context)
    )

    private var animationInfo: AnimationInfoBean? = null

    /**
     * Only value 1 changes the icon here; the mode is also passed unchanged to the settings
     * dialog.
     */
    private var mode: Int = 0

    init {
        bindListeners()
        initViewModel()
    }

    fun setBarHidden(hide: Boolean) {
        // Hiding fades alpha to 0 over 500 ms and hides the root only when the animation ends.
        if (hide) {
            binding.root.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.root.hide()
                    }
                })
        } else {
            // Showing makes the root visible immediately and fades alpha to 1; the listener is
            // cleared so this animation does not run the hide callback.
            binding.root.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(null)
            binding.root.show()
        }
    }

    private fun bindListeners() {
        // The context is cast to Activity, so hosting this view elsewhere throws on click.
        binding.mBackIv.setOnClickListener {
            (context as Activity).finish()
        }

        binding.mSetUpIv.apply {
            setOnClickListener {
                // ignore repeated clicks within one second
                val clickTime = System.currentTimeMillis()
                val lastClick = clickTime - lastClickTime
                // Example: accepted clicks at 5000 ms and then 5600 ms give 600, so the second is
                // ignored, while one at 6100 ms gives 1100 and passes; a Checkable view passes
                // every time. The timestamp updates even when no animation info is set.
                if (lastClick > 1000 || this is Checkable) {
                    lastClickTime = clickTime
                    animationInfo?.let {
                        // The dialog is shown with the tag "dialog", and this requires the context
                        // to be a FragmentActivity.
                        AnimationSettingDialog(it, mode).show(
                            (this@BottomSettingBar.context as FragmentActivity).supportFragmentManager,
                            "dialog"
                        )
                    }
                }
            }
        }

        binding.mPreViewIv.setOnClickListener {
            setBarHidden(true)
        }
    }

    private fun initViewModel() {
        val mShareViewModel: ShareViewModel =
            ViewModelProvider(App.instance)[ShareViewModel::class.java]
    }

    fun isBarVisible() = binding.root.isVisible()

    fun setAnimationInfo(animInfo: AnimationInfoBean, mode: Int) {
        animationInfo = animInfo
        this.mode = mode
        if (!UserManager.isVip() && !PrefStore.isAdFree()) {
            // If the banner loads, the ad container is hidden and the banner is shown. On failure,
            // the container is detached, and the banner is cleared and hidden only if detach
            // reports success.
            AdManager.get().loadBanner(context as FragmentActivity, binding.mBannerView, 0) {
                if (it) {
                    binding.mAdContainer.root.hide()
                    binding.mBannerView.show()
                } else {
                    if (AdViewHelper.detach(binding.mAdContainer.root, true)) {
                        binding.mBannerView.removeAllViews()
                        binding.mBannerView.hide()
                    }
                }
            }
        }
        // Runs whether or not an ad was requested.
        updateSetUpIcon()
    }

    private fun updateSetUpIcon() {
        // Other modes keep the current icon; it is not restored if the mode changes back from 1.
        if (mode == 1) {
            binding.mSetUpIv.setImageResource(2131231039)
        }
    }

    /**
     * AdManager's destroy is called each time this bar leaves a window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdManager.get().destroy()
    }

    /**
     * Disabling the settings view also stops its click listener from opening the dialog.
     */
    fun setApplyButtonEnable(enabled: Boolean) {
        binding.mSetUpIv.isEnabled = enabled
    }
}

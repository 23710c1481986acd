package com.solterix.charginganimation.ui.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.databinding.DialogCommonBinding
import unnamed.gone

class CommonDialog(
    private val title: String,
    private val content: String,
    private val actionText: String,
    private val cancelText: String,
    private val icon: Drawable?
) :
    BaseBottomSheetDialogFragment() {
    private var mActionListener: (() -> Unit)? = null
    private val binding by binding<DialogCommonBinding>()
    private var mDismissListener: (() -> Unit)? = null

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun initListener() {
        binding.mCancelFl.setOnClickListener {
            dismiss()
        }
        binding.mActionFl.setOnClickListener {
            // The action runs before dismiss, so the dismiss listener always fires after the
            // action.
            mActionListener?.invoke()
            dismiss()
        }
    }

    override fun initView() {
        binding.mTitleTv.text = title
        binding.mContentTv.text = content
        binding.mActionTv.text = actionText
        // An empty cancel text hides the cancel button entirely instead of showing a blank one.
        if (cancelText == "") {
            binding.mCancelFl.gone()
        } else {
            binding.mCancelTv.text = cancelText
        }
        binding.mActionTv.isSelected = true
        binding.mCancelTv.isSelected = true
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its intrinsic
        // size first. A null icon leaves the action text without a drawable.
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        binding.mActionTv.setCompoundDrawables(icon, null, null, null)
    }

    fun setActionListener(action: () -> Unit) {
        mActionListener = action
    }

    /**
     * This runs on every dismissal, whether from the cancel button, the action button or a
     * dismissal outside these buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.invoke()
    }

    fun setDismissListener(listener: () -> Unit) {
        mDismissListener = listener
    }
}

/*
 * Shows a bottom sheet with a title, a message, an action button and an optional cancel button,
 * and reports action taps and dismissal through callbacks. The secondary constructor stores the
 * texts in the arguments, and the getters read them back on every access. Both buttons call
 * dismiss, and the dismiss callback fires from onDismiss however the sheet closes.
 */
package com.solterix.charginganimation.ui.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.os.bundleOf
import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.databinding.DialogCommonBinding
import unnamed.gone

class CommonDialog() :
    BaseBottomSheetDialogFragment() {
    private var icon: Drawable? = null

    /**
     * The texts travel in the arguments, so the framework can recreate the dialog after a rotation
     * or a restore; the icon and the listeners are not kept across that.
     */
    constructor(title: String, content: String, actionText: String, cancelText: String, icon: Drawable?) : this() {
        arguments = bundleOf("title" to title, "content" to content, "actionText" to actionText, "cancelText" to cancelText)
        this.icon = icon
    }

    /**
     * requireArguments throws when the dialog was made with the no-arg constructor and no
     * arguments were set; a missing key reads as an empty string.
     */
    private val title get() = requireArguments().getString("title").orEmpty()
    private val content get() = requireArguments().getString("content").orEmpty()
    private val actionText get() = requireArguments().getString("actionText").orEmpty()
    private val cancelText get() = requireArguments().getString("cancelText").orEmpty()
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
        // The action callback runs before dismiss(), so it comes ahead of the dismiss callback
        // that onDismiss fires afterwards; with no callback set, a tap only closes the sheet.
        binding.mActionFl.setOnClickListener {
            mActionListener?.invoke()
            dismiss()
        }
    }

    override fun initView() {
        binding.mTitleTv.text = title
        binding.mContentTv.text = content
        binding.mActionTv.text = actionText
        // An empty cancel text sends the cancel frame to gone() and sets no label, so passing ""
        // asks for a one-button sheet.
        if (cancelText == "") {
            binding.mCancelFl.gone()
        } else {
            binding.mCancelTv.text = cancelText
        }
        binding.mActionTv.isSelected = true
        binding.mCancelTv.isSelected = true
        // setCompoundDrawables draws nothing without bounds, so they are set to the icon's
        // intrinsic size first; a null icon leaves the action text with no leading drawable.
        icon?.run { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        binding.mActionTv.setCompoundDrawables(icon, null, null, null)
    }

    /**
     * Listeners live only in fields, so each new instance needs them set again; a later call
     * replaces the earlier one.
     */
    fun setActionListener(action: () -> Unit) {
        mActionListener = action
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.invoke()
    }

    fun setDismissListener(listener: () -> Unit) {
        mDismissListener = listener
    }
}

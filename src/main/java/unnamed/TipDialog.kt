/*
 * A one-button dialog built on BaseDialog. initView fills the title, subtitle and button text from
 * the constructor and hides the back button. The confirm action is a plain field that can be set
 * any time before the tap. All four setters write that same field, so the last call wins.
 */
package unnamed

import android.app.Activity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.DialogCommonTipsBinding

/**
 * A message with one button (entertain, "OK" by default). The button closes the dialog and then
 * runs the confirm action, which the screens set under several names.
 */
class TipDialog(
    activity: Activity,
    private val content: String,
    private val desc: String,
    private val entertain: String = activity.getString(R.string.common_confirm)
) : BaseDialog(activity) {

    private val binding by DialogViewBindingDelegate(DialogCommonTipsBinding::class.java)

    var onConfirmListener: (() -> Unit)? = null

    override fun initView() {
        binding.mTitleTv.text = content
        binding.mSubTitleTv.text = desc
        binding.mBottomLl.mBackBtn.hide()
        binding.mBottomLl.mSetBtn.text = entertain
        binding.mBottomLl.mSetBtn.setOnClickListener {
            // The dialog closes even when no confirm action was set.
            dismiss()
            onConfirmListener?.invoke()
        }
    }

    fun setOnButtonClickListener(action: () -> Unit) {
        onConfirmListener = action
    }

    fun setOKCall(action: () -> Unit) = setOnButtonClickListener(action)

    fun onConfirmClicked(action: () -> Unit) = setOnButtonClickListener(action)

    fun setConfirmAction(action: () -> Unit) = setOnButtonClickListener(action)

    /**
     * Uses the dialog's own dismiss listener, so the action runs on every dismissal, including the
     * one that the confirm tap causes.
     */
    fun setDismissAction(action: () -> Unit) = setOnDismissListener { action() }
}

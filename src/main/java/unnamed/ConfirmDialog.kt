/*
 * Tips dialog that fills its title, subtitle and two button labels from constructor arguments and
 * wires each button to a stored action. A click runs that button's action and then dismisses the
 * dialog. Actions are read at click time, so they can be set any time before the user taps.
 */
package unnamed

import android.content.Context
import com.solterix.charginganimation.databinding.DialogCommonTipsBinding

class ConfirmDialog(
    context: Context,
    private val title: String,
    private val subTitle: String,
    private val confirmStr: String,
    private val backText: String?
) : BaseDialog(context) {

    private val binding by DialogViewBindingDelegate(DialogCommonTipsBinding::class.java)

    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    override fun initView() {
        // A null or empty backText hides the back button, but its text is still assigned below.
        if (backText.isNullOrEmpty()) {
            gone(binding.mBottomLl.mBackBtn)

        }
        binding.mTitleTv.text = title

        binding.mSubTitleTv.text = subTitle

        binding.mBottomLl.mBackBtn.text = backText

        binding.mBottomLl.mSetBtn.text = confirmStr

        // The action runs before dismiss, so it executes while the dialog is still showing.
        binding.mBottomLl.mBackBtn.setOnClickListener {
            confirmAction?.invoke()
            dismiss()
        }

        binding.mBottomLl.mSetBtn.click {
            cancelAction?.invoke()
            dismiss()
        }
    }

    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    fun setCancelAction(action: () -> Unit) {
        cancelAction = action
    }

    // The screens' names for the two actions: the confirm-labelled set button runs cancelAction
    // (as setCancelAction's retry callers expect), the back button confirmAction.
    @set:JvmName("assignOnConfirmListener")
    var onConfirmListener: (() -> Unit)?
        get() = cancelAction
        set(value) { cancelAction = value }

    /**
     * These five aliases all store into cancelAction, so whichever is called last wins; only
     * onCancel stores into confirmAction.
     */
    fun setOnConfirmListener(action: () -> Unit) = setCancelAction(action)
    fun setConfirmListener(action: () -> Unit) = setCancelAction(action)
    fun onConfirm(action: () -> Unit) = setCancelAction(action)
    fun onConfirmClicked(action: () -> Unit) = setCancelAction(action)
    fun setOKCall(action: () -> Unit) = setCancelAction(action)
    fun onCancel(action: () -> Unit) = setConfirmAction(action)
}

/*
 * Shows a dialog bound to the download-progress layout, with setters for its message and its bar.
 */
package unnamed

import android.content.Context
import com.solterix.charginganimation.databinding.DialogDownloadProgressBinding

/**
 * A modal progress dialog: a message over a 0-100 progress bar.
 */
class LoadingDialog(context: Context) : BaseDialog(context) {

    /**
     * The delegate makes the binding on first read, which initView forces.
     */
    private val binding by DialogViewBindingDelegate(DialogDownloadProgressBinding::class.java)

    override fun initView() {
        // the first read of the binding makes its layout the dialog's content
        binding.root
    }

    fun setMessage(message: String) {
        binding.mContentTv.text = message
    }

    fun setProgress(progress: Int) {
        // The value is passed on unchanged; the bar's own range decides how values outside 0-100
        // show.
        binding.mDownloadProgress.setProgress(progress)
    }
}

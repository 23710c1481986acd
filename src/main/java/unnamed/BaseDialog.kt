/*
 * A base dialog that removes the title bar at construction, before any content is set.
 * Dialog.onCreate then calls the subclass hooks onCreate() and initView(), in that order; the
 * no-argument onCreate is an overload, not the framework override.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * A dialog without a title bar. The subclass builds its views in onCreate() and/or initView(),
 * both run when the dialog is first shown.
 */
abstract class BaseDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    open fun onCreate() {
    }

    open fun initView() {
    }

    fun <T : ViewBinding> dialogViewBinding(classes: Class<T>) = DialogViewBindingDelegate(classes)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
        initView()
    }
}

/*
 * Lazily creates a ViewBinding for a Dialog. On the first read it invokes the reflected static
 * inflate method with the dialog's layout inflater, sets the binding root as the content view and
 * caches the binding.
 */
package unnamed

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class DialogViewBindingDelegate<T : ViewBinding> (
    classes: Class<T>,
    lifecycle: Lifecycle? = null
) : BaseViewBindingDelegate<T>(lifecycle) {
    private val inflateMethod = classes.findInflateMethod()

    operator fun getValue(thisRef: Dialog, property: KProperty<*>): T {
        // Inflation and setContentView run only while currentBinding returns null; after
        // cacheBinding, reads return the stored instance.
        return currentBinding() ?: run {
            @Suppress("UNCHECKED_CAST")
            val binding = inflateMethod.invoke(null, thisRef.layoutInflater) as T
            thisRef.setContentView(binding.root)
            cacheBinding(binding)
            binding
        }
    }
}

/*
 * Property delegate that inflates a ViewBinding on first read and attaches its root to the host
 * ViewGroup.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class ViewBindingDelegate<T : ViewBinding>(classes: Class<T>, private val inflater: LayoutInflater) {
    private var binding: T? = null
    /**
     * Resolved once at construction, not on each read.
     */
    private val inflateMethod = BindingReflection.findInflateMethod(classes)
    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        if (binding == null) {
            // Static inflate(LayoutInflater) call, so the view is added only once and later reads
            // return the cached binding.
            binding = inflateMethod.invoke(null, inflater) as T
            thisRef.addView(binding!!.root)
            return binding!!
        } else {
            return binding!!
        }
    }
}

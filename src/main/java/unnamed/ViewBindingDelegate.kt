package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class ViewBindingDelegate(classes: Class<*>, private val inflater: LayoutInflater) {
    private var binding: ViewBinding? = null
    private val inflateMethod = BindingReflection.findInflateMethod(classes)
    /**
     * The first read inflates the binding and adds its root to thisRef; later reads return the
     * same binding, so the view is added once.
     */
    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): ViewBinding {
        if (binding == null) {
            binding = inflateMethod.invoke(null, inflater) as ViewBinding
            thisRef.addView(binding!!.root)
            return binding!!
        } else {
            return binding!!
        }
    }
}

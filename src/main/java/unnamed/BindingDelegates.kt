/*
 * Property delegates that produce a ViewBinding by reflection. BindingReflection finds the
 * generated class's static inflate or bind method. The activity delegate inflates and installs the
 * content view, or binds the one already there, and the fragment delegate inflates or binds the
 * fragment's view. Cached bindings are dropped through LifecycleUtils or LifecycleFragment when
 * their owner is destroyed, so the next read builds a fresh one. The type aliases let other call
 * sites keep their names.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.LifecycleObserver
import java.lang.reflect.Method
import kotlin.reflect.KProperty

/**
 * The static inflate(LayoutInflater) and bind(View) methods that every generated binding class has.
 */
internal object BindingReflection {
    /**
     * getMethod throws NoSuchMethodException when the class lacks this signature. Callers invoke
     * the method with a null receiver because it is static.
     */
    fun findInflateMethod(classes: Class<*>): Method = classes.getMethod("inflate", LayoutInflater::class.java)

    fun findBindMethod(classes: Class<*>): Method = classes.getMethod("bind", View::class.java)
}

internal fun Class<*>.findInflateMethod(): Method = BindingReflection.findInflateMethod(this)

/**
 * Keeps one binding; a given lifecycle drops it when it is destroyed, so the next read builds a new one.
 */
abstract class BaseViewBindingDelegate<T : ViewBinding>(lifecycle: Lifecycle?) {
    // Null until the first cacheBinding, and null again after the lifecycle reports destruction.
    private var binding: T? = null

    init {
        // With a null lifecycle, nothing ever clears the cache.
        lifecycle?.let { LifecycleUtils.observeLifecycle(it) { binding = null } }
    }

    protected fun currentBinding(): T? = binding

    protected fun cacheBinding(value: T) {
        binding = value
    }
}

internal object LifecycleUtils {
    fun observeLifecycle(lifecycle: Lifecycle, onDestroyed: () -> Unit) {
        // Hands onDestroyed to the library observer as its destroyed callback.
        lifecycle.addObserver(LifecycleObserver(lifecycle, destroyed = onDestroyed))
    }

    /** For activities without a Lifecycle; activity callbacks exist from Android Q. */
    fun observeActivity(activity: Activity, onDestroyed: () -> Unit) {
        activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // Unregisters before calling back, so the callback runs at most once.
                activity.unregisterActivityLifecycleCallbacks(this)
                onDestroyed()
            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }
}

/**
 * Headless fragment that reports the destruction of a plain activity below Android Q.
 */
@Suppress("DEPRECATION")
class LifecycleFragment(private val onDestroyed: () -> Unit = {}) : android.app.Fragment() {
    override fun onDestroy() {
        // The fragment's own teardown finishes before the callback runs.
        super.onDestroy()
        onDestroyed()
    }
}

/**
 * The first read inflates the binding and makes its root the activity's content view. When the
 * activity already has a content view (a read after the cached binding was dropped), that view is
 * bound instead of inflating a second one.
 */
class ActivityBindingDelegate<T : ViewBinding>(private val classes: Class<T>, activity: Activity) :
    ViewBindingHolder(activity) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        (getBinding() as T?)?.let { return it }
        // The content frame's first child is the root that an earlier setContentView put there.
        val content = thisRef.findViewById<ViewGroup>(android.R.id.content)
        val binding = if (content != null && content.childCount > 0) {
            // Binding the existing root avoids stacking a second layout in the content frame.
            BindingReflection.findBindMethod(classes).invoke(null, content.getChildAt(0)) as T
        } else {
            (classes.findInflateMethod().invoke(null, thisRef.layoutInflater) as T).also {
                // Only a newly inflated binding is installed as the content view.
                thisRef.setContentView(it.root)
            }
        }
        attachFragment(thisRef)
        // Stored in the holder, so later reads return it from the first line.
        setBinding(binding)
        return binding
    }
}

/**
 * Another name for the activity delegate.
 */
typealias ActivityViewBindingDelegate<T> = ActivityBindingDelegate<T>

/**
 * Inflates with the fragment's inflater while the fragment has no view (BaseFragment and the
 * bottom sheets return binding.root from onCreateView), otherwise binds the existing view. The
 * binding is dropped when the fragment is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(private val classes: Class<T>, fragment: Fragment) :
    BaseViewBindingDelegate<T>(fragment.lifecycle) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return currentBinding() ?: run {
            val view = thisRef.view
            // While onCreateView runs the fragment has no view yet, so this path inflates. After
            // that, the existing view is bound.
            val binding = if (view == null) {
                classes.findInflateMethod().invoke(null, thisRef.layoutInflater) as T
            } else {
                BindingReflection.findBindMethod(classes).invoke(null, view) as T
            }
            // Cached until the fragment's lifecycle reports destruction, through the base class.
            cacheBinding(binding)
            binding
        }
    }
}

typealias FragmentBindingDelegate<T> = FragmentViewBindingDelegate<T>

/**
 * Another name for the fragment delegate, used as a property type.
 */
typealias ViewBindingProperty<T> = FragmentViewBindingDelegate<T>

/** ViewBindingDelegate(cls, fragment): the fragment form of [ViewBindingDelegate]. */
fun <T : ViewBinding> ViewBindingDelegate(classes: Class<T>, fragment: Fragment) =
    FragmentViewBindingDelegate(classes, fragment)

internal typealias InflateBindingDelegate<T> = ViewBindingDelegate<T>

/*
 * Keeps one ViewBinding for an Activity and sets it back to null when a lifecycle callback fires.
 * The constructor registers clearBinding with LifecycleUtils, through the Lifecycle for a
 * ComponentActivity, or through the activity itself on API 29 and later. attachFragment covers
 * plain activities below API 29 by adding a headless LifecycleFragment under a fixed tag. Callers
 * then store and read the binding, and must expect null after clearing.
 */
package unnamed

import android.app.Activity
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding 缓存容器，负责绑定和清理。
 */
abstract class ViewBindingHolder(activity: Activity) {
    /**
     * 当前对象绑定的 ViewBinding。
     */
    private var binding: ViewBinding? = null

    /**
     * 用于监听生命周期的 Fragment 的 Tag。
     */
    private val fragmentTag: String = "com.hi.dhl.binding.lifecycle_fragment"

    init {
        if (activity is ComponentActivity) {
            val lifecycle = activity.lifecycle
            LifecycleUtils.observeLifecycle(lifecycle) { clearBinding() }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LifecycleUtils.observeActivity(activity) { clearBinding() }
        }
    }

    fun attachFragment(activity: Activity) {
        if (activity !is FragmentActivity && activity !is AppCompatActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                return
            val fragmentManager = activity.fragmentManager
            // The tag lookup stops repeated calls from adding a second fragment.
            // executePendingTransactions runs the add at once, so the next lookup already finds
            // it.
            if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
                val fragment = LifecycleFragment { clearBinding() }

                fragmentManager.beginTransaction().add(fragment, fragmentTag).commit()
                fragmentManager.executePendingTransactions()
            }
        }
    }

    private fun clearBinding() {
        binding = null
    }

    fun getBinding(): ViewBinding? {
        return binding
    }

    fun setBinding(viewBinding: ViewBinding?) {
        binding = viewBinding
    }
}

/*
 * Base activity that, in onCreate, sets a transparent status bar that fits system windows,
 * registers itself with ActivityTracker, and then runs initViewModel, init and observe in that
 * order; onDestroy unregisters it. Subclasses get view bindings through binding(). They get
 * ViewModels from two providers that are built on first use. One is scoped to this activity. The
 * other is backed by the application, which must be a BaseApplication acting as the
 * ViewModelStoreOwner.
 */
package com.gl.baselibrary.base.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gl.baselibrary.base.application.BaseApplication
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityBindingDelegate
import unnamed.ActivityTracker

abstract class BaseActivity : AppCompatActivity() {

    abstract fun init(savedInstanceState: Bundle?)

    /**
     * Built on the first getActivityViewModel call and reused after that, so repeated requests for
     * a class return the same instance.
     */
    private var mActivityProvider: ViewModelProvider? = null
    /**
     * Built on first request from the application's ViewModelStore, so the ViewModels it returns
     * can outlive this activity.
     */
    private var mApplicationProvider: ViewModelProvider? = null

    /**
     * Throws IllegalStateException while the activity has no application, which is before
     * onCreate.
     */
    private fun checkApplication(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException(
            "Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call."
        )
    }

    private fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application: Application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    inline fun <reified T : ViewBinding> binding() = ActivityBindingDelegate(T::class.java, this)

    open fun initViewModel() {

    }
    open fun observe() {

    }

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(this@BaseActivity)
        }
        return mActivityProvider!![modelClass]
    }

    open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // This cast throws ClassCastException if the application class is not a
            // BaseApplication.
            val application = applicationContext as BaseApplication
            val appFactory: ViewModelProvider.Factory = getAppFactory(this)
            mApplicationProvider = ViewModelProvider(application, appFactory)
        }
        return mApplicationProvider!![modelClass]
    }

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentBar().init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()

        // 注册
        ActivityTracker.getInstance().addActivity(this)
        // ViewModels are set up before init so that init can use them, and observe runs after
        // both.
        initViewModel()
        init(savedInstanceState)
        observe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解注册
        ActivityTracker.getInstance().removeActivity(this)
    }
}

/*
 * Keeps a process-wide reference to the application subclass and owns one ViewModelStore for
 * application-scoped ViewModels. In attachBaseContext, subclasses run initInstance and then supply
 * the instance through setInstance, before the base context is attached. The store is created only
 * in onCreate, so getViewModelStore throws UninitializedPropertyAccessException if it is called
 * earlier.
 */
package com.gl.baselibrary.base.application

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class BaseApplication : Application(), ViewModelStoreOwner {
    companion object {
        private lateinit var baseInstance: BaseApplication

        /**
         * Throws if called before attachBaseContext has assigned the instance.
         */
        fun getBaseInstance(): BaseApplication {
            return baseInstance
        }

        // 2 == ApplicationInfo.FLAG_DEBUGGABLE
        fun isDebuggable(): Boolean {
            // Tests one flag bit: flags 6 and 2 gives 2, so the result is true, while flags 4 and
            // 2 gives 0, so it is false.
            return getBaseInstance().applicationInfo != null &&
                    0 != getBaseInstance().applicationInfo.flags and 2
        }

    }

    abstract fun initInstance()

    abstract fun setInstance(): BaseApplication

    private lateinit var mAppViewModelStore: ViewModelStore

    override fun attachBaseContext(base: Context) {
        initInstance()
        // This runs before super.attachBaseContext, so the base context is not yet attached while
        // setInstance executes.
        baseInstance = setInstance()
        super.attachBaseContext(base)
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
    }
}

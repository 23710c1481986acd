/*
 * Starts app-wide services at launch and splits setup by process. Statistics, the LitePal
 * database, the foreground service and the file operator start in every process. Analytics, the GL
 * SDK, app setup, activity tracking, ads and Google Pay start only in the main process. Other
 * processes just get their own WebView data directory and stop there. The companion keeps the
 * single App reference set in initInstance.
 */
package com.solterix.charginganimation.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.gl.baselibrary.base.application.BaseApplication
import com.solterix.charginganimation.base.helper.GooglePayHelper
import com.solterix.charginganimation.service.ForegroundService
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.litepal.LitePal
import unnamed.AdSdk
import unnamed.AppSetup
import unnamed.FileOperator
import unnamed.GlSdk
import unnamed.PrefStore
import unnamed.StatsSdk
import unnamed.UserManager

class App : BaseApplication() {
    companion object {
        /**
         * Assigned only in initInstance; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /** The other callers' form of [instance]. */
        @JvmName("app")
        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        StatsSdk.instance.init("YOUR_STATS_APP_KEY")
        initLitePal()
        startMyService()
        initFileOperator()
        //针对Android P及以上版本，给webView设置目录隔离
        if (!isMainProcess()) {
            // Must run before any WebView is created in this process; the return keeps secondary
            // processes out of main-process-only SDK setup.
            configWebViewCacheDirWithAndroidP()
            return
        }

        initUm()
        initGlSdk()
        AppSetup.setup()
        initLifecycle()

        // A VIP user or a stored no-ad flag skips both ad SDK init and the native preload, so
        // preLoadNative never runs without initAdSdk first.
        if (!UserManager.instance.isVip() && !PrefStore.instance.isNoAd()) {
            initAdSdk()
            preLoadNative()
        }

        initGooglePay()
    }

    private fun initFileOperator() {
        FileOperator.instance.init(this, false)
    }

    private fun initLitePal() {
        LitePal.initialize(this)
    }

    //这种方式是真正运行的Service
    fun startMyService() {
        // From Android O on, the service must be started as a foreground service and must then
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(Intent(this, ForegroundService::class.java))
        else {
            startService(Intent(this, ForegroundService::class.java))
        }
    }

    private fun initGooglePay() {
        // Google Play flavor only
        if ("gp" == "gp") {
            GooglePayHelper.instance.init(this)
        }
    }

    private fun preLoadNative() {
        AdSdk.instance.preLoadNative()
    }


    /**
     * Raised on each activity start and lowered on each stop; it only changes after initLifecycle,
     * which runs in the main process alone.
     */
    private var foregroundActivities: Int = 0
    fun isForeground() = foregroundActivities < 1

    private fun initLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                foregroundActivities++
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                foregroundActivities--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
    }

    private fun initAdSdk() {
        AdSdk.instance.init(this)
    }

    private fun configWebViewCacheDirWithAndroidP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // On P and later, processes of one app may not share a WebView data directory, so the
            // process name becomes the suffix.
            WebView.setDataDirectorySuffix(Application.getProcessName())
    }

    private fun isMainProcess(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // The main process is named exactly like the package, so any secondary process name
            // fails this comparison.
            return packageName == processName
        } else {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            val pkgName = packageName

            val pid = android.os.Process.myPid()
            // Before P there is no getProcessName, so the running processes are scanned for this
            // pid named as the package; no match returns false.
            for (appProcess in runningAppProcesses) {
                if (appProcess.pid == pid && pkgName == appProcess.processName) {
                    return true
                }
            }
        }
        return false
    }

    override fun initInstance() {
        instance = this
    }

    /**
     * Returns the reference set by initInstance, so initInstance must have run first.
     */
    override fun setInstance(): BaseApplication {
        return instance
    }

    private fun initUm() {
        UMConfigure.init(
            this, "YOUR_UMENG_APP_KEY", "GooglePlay", UMConfigure.DEVICE_TYPE_PHONE, null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    private fun initGlSdk() {
        val builder = GlSdk.builder(this)
        builder.setDebug(false)
        builder.setAppKey("YOUR_GL_APP_KEY")
        builder.start()
    }
}

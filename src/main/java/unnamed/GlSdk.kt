/*
 * Configures AnalyticsTracker through a builder: setDebug and setAppKey return the builder for
 * chaining, and start passes the package name as the app id. AppSetup then reports the default
 * event.
 */
package unnamed

import android.app.Application

/**
 * Starts the bundled statistics library (AnalyticsTracker) from App: the app id is the package
 * name, the app key the one given. Debug prints the events the tracker sends.
 */
class GlSdk private constructor(private val application: Application) {
    private var debug = false
    private var appKey: String? = null

    fun setDebug(debug: Boolean) = apply { this.debug = debug }

    fun setAppKey(appKey: String) = apply { this.appKey = appKey }

    fun start() {
        // The debug flag only adds this log line; the tracker is given no debug setting.
        if (debug) Logger.log("GlSdk start: ${application.packageName}")
        // Without setAppKey, a null app key is passed to the tracker.
        AnalyticsTracker.createBuilder(application)
            .setAppId(application.packageName)
            .setAppKey(appKey)
            .init()
    }

    companion object {
        @JvmStatic
        fun builder(application: Application) = GlSdk(application)
    }
}

/** The app-wide setup after the statistics library started: the app-open event. */
object AppSetup {
    fun setup() {
        AnalyticsTracker.getInstance().reportDefault()
    }
}

/*
 * Holds the last battery reading in process-wide fields. register hooks the receivers once per
 * application context and applies the sticky battery intent at once. onBatteryChanged updates the
 * fields and calls both charge listeners only when the level or plug state actually changed. Time
 * events arrive from TimeChangedReceiver through onTimeChanged.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.solterix.charginganimation.broadcast.TimeChangedReceiver

/**
 * Battery level and plug state kept for the widgets that draw a charging gauge and a clock
 * (AppWidgetBig, WidgetRenderer's style 3). The first listener that brings a Context registers a
 * battery receiver and the TimeChangedReceiver on the application context; charge listeners run
 * when the level or the plug state changes, time listeners on every minute tick and clock change.
 * Each registration form keeps one listener, the last one set: the widgets register again on
 * every broadcast they receive.
 */
object ChargeStateRepository {
    val instance get() = this

    private var level = 0
    /**
     * Starts at -1, below the plug values that intents carry, so the first reading always counts
     * as a change.
     */
    private var plugged = -1
    /**
     * The application context the receivers were registered with; nothing here unregisters them.
     */
    private var registeredWith: Context? = null
    private var onChargeChange: (() -> Unit)? = null
    private var chargeListener: (() -> Unit)? = null
    private var onTimeTick: (() -> Unit)? = null
    private var timeListener: (() -> Unit)? = null

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onBatteryChanged(intent)
    }

    fun getBatteryLevel() = level

    fun progress() = level

    fun setOnChargeChangeListener(context: Context, listener: () -> Unit) {
        // Registers before storing the listener, so the sticky reading applied during registration
        // does not reach this new listener.
        register(context)
        onChargeChange = listener
    }

    fun addListener(context: Context, listener: () -> Unit) {
        register(context)
        chargeListener = listener
    }

    fun setOnTimeTickListener(listener: () -> Unit) {
        // Registers no receivers: ticks arrive only after a charge listener has registered them.
        onTimeTick = listener
    }

    fun addTimeListener(listener: () -> Unit) {
        timeListener = listener
    }

    /** Called by TimeChangedReceiver. */
    fun onTimeChanged() {
        onTimeTick?.invoke()
        timeListener?.invoke()
    }

    private fun register(context: Context) {
        val app = context.applicationContext
        if (registeredWith === app) return
        registeredWith = app
        // registerReceiver returns the current sticky intent, which is applied at once so the
        // level is right before the first broadcast.
        app.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { onBatteryChanged(it) }
        val timeFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
        }
        app.registerReceiver(TimeChangedReceiver(), timeFilter)
    }

    private fun onBatteryChanged(intent: Intent) {
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Level 45 on scale 100 gives 45, 1 on scale 3 gives 33, and a zero scale gives 0.
        val newLevel = if (scale > 0) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale else 0
        val newPlugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
        // The receiver is also handed the sticky intent after registering, and this check keeps
        // that repeat from calling the listeners.
        if (newLevel == level && newPlugged == plugged) return
        level = newLevel
        plugged = newPlugged
        onChargeChange?.invoke()
        chargeListener?.invoke()
    }
}

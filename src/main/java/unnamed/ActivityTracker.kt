/*
 * Keeps the live activities in insertion order in one shared instance; every current or top
 * accessor returns the last entry, or null when the list is empty.
 */
package unnamed

import android.app.Activity
import java.util.concurrent.atomic.AtomicReference

/**
 * The stack of live activities: BaseActivity adds each one in onCreate and removes it in
 * onDestroy. Current and top both mean the most recently added activity still on the stack.
 */
class ActivityTracker private constructor() {

    private val activities = ArrayList<Activity>()

    /**
     * Removing first keeps each activity in the list once and moves a re-added one to the top:
     * adding A, B, then A again leaves [B, A].
     */
    fun addActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun getCurrentActivity(): Activity? = activities.lastOrNull()

    fun currentActivity(): Activity? = getCurrentActivity()

    fun topActivity(): Activity? = getCurrentActivity()

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the
     * getCurrentActivity() function; instance's getter is renamed for the same reason.
     */
    @get:JvmName("currentActivityValue")
    val currentActivity: Activity?
        get() = getCurrentActivity()

    val topActivity: Activity?
        get() = getCurrentActivity()

    companion object {
        @get:JvmName("instanceValue")
        val instance = ActivityTracker()

        val holder = AtomicReference(instance)

        fun getInstance(): ActivityTracker = instance
    }
}

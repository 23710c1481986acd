/*
 * Abstract source of the current time in milliseconds.
 */
package unnamed

abstract class TimeSource {
    public abstract fun getCurrentTimeMillis(): Long
}

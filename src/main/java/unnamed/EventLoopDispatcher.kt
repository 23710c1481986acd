/*
 * Event loop with its own thread that can be woken from other threads.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

internal abstract class EventLoopDispatcher : EventLoopBase() {
    abstract val thread: Thread

    fun unpark() {
        val thread = thread
        // Waking is skipped when the caller is the loop's own thread.
        if (Thread.currentThread() !== thread) {
            val unparker = threadUnparker()
            if (unparker != null) unparker.unpark(thread) else {
                LockSupport.unpark(thread)
            }
        }
    }

    fun scheduleResumeAfterDelay(timeMillis: Long, task: ScheduledEventLoop.DelayedTask) {
        // Only checked with assertions on: DefaultEventLoop must not hand its delayed tasks to
        // itself.
        if (assertionsEnabled() && this === DefaultEventLoop) {
            throw AssertionError()
        }
        DefaultEventLoop.schedule(timeMillis, task)
    }
}

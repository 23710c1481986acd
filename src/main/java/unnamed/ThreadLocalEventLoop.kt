/*
 * Keeps one event loop per thread and creates it lazily on the first get.
 */
package unnamed

internal object ThreadLocalEventLoop {
    private val eventLoop = ThreadLocal<EventLoop?>()

    internal fun getEventLoop(): EventLoop {
        return eventLoop.get() ?: createEventLoop().also { eventLoop.set(it) }
    }

    internal fun removeEventLoop() {
        // Clears only the current thread's slot, so the next get on that thread creates a fresh
        // loop.
        eventLoop.set(null)
    }

    internal fun setEventLoop(loop: EventLoop) {
        eventLoop.set(loop)
    }
}

/*
 * An event loop bound to the thread given at construction.
 */
package unnamed

internal class ThreadEventLoop(private val thread: Thread) : EventLoopBase() {
    override fun getThread(): Thread = thread
}

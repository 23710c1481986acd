/*
 * Builds a ThreadEventLoop for the calling thread, returned as an EventLoopBase.
 */
package unnamed

fun createThreadDispatcher(): EventLoopBase = ThreadEventLoop(Thread.currentThread())

/*
 * Declares a channel end that suspends to send elements and can be closed with an optional cause.
 */
package unnamed

interface SendChannel<in E> {
    suspend fun send(element: E)
    fun close(cause: Throwable? = null): Boolean
}

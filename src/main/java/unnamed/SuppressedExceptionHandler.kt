/*
 * Attaches one throwable as suppressed to another through the platform's Throwable.addSuppressed.
 */
package unnamed

open class SuppressedExceptionHandler : PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}

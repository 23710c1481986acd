package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

internal fun CoroutineContext.handleCoroutineException(exception: Throwable) {
    // Invoke an exception handler from the context if present
    try {
        get(CoroutineExceptionHandler)?.let {
            it.handleException(this, exception)
            // Once a context handler has run, the global fallback is skipped.
            return
        }
    } catch (t: Throwable) {
        // The handler itself failed: report both exceptions together
        CoroutineExceptionHelper.handleUncaughtException(this, exception.combineSuppressed(t))
        return
    }
    // If a handler is not present in the context, fall back to the global handler
    CoroutineExceptionHelper.handleUncaughtException(this, exception)
}

/**
 * Combines the original exception with the supplementary one.
 */
internal fun Throwable.combineSuppressed(exception: Throwable): Throwable {
    // A handler that rethrows the same exception is reported as-is, not wrapped around itself.
    if (this === exception) return this
    return RuntimeException(
        "Exception while trying to handle coroutine exception",
        exception
    ).also { it.addSuppressed(this) }
}

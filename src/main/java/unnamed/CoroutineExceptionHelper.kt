/*
 * Sends an uncaught coroutine exception to every CoroutineExceptionHandler found by ServiceLoader,
 * then to the current thread's uncaught handler.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal object CoroutineExceptionHelper {
    /**
     * Loaded once, through the handler interface's own class loader.
     */
    @JvmField
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(
            CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader
        ).iterator().asSequence().toList()

    internal fun handleUncaughtException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        for (handler in handlers) {
            // If a handler throws, its failure is combined into the exception and reported to the
            // thread, and the loop goes on to the next handler.
            try {
                handler.handleException(context, exception)
            } catch (t: Throwable) {
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(
                    currentThread,
                    exception.combineSuppressed(t)
                )
            }
        }
        // Runs after the loop whether or not any handler succeeded.
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }
}

package unnamed

import java.util.concurrent.CancellationException

/**
 * A Job that can report the exception describing why it was cancelled.
 */
interface CancellableJob : Job {
    fun getCancellationException(): CancellationException
}

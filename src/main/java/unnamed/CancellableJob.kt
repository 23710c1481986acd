/*
 * A Job whose getCancellationException is declared, under the internal-API opt-in, to return
 * CancellationException.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

interface CancellableJob : Job {
    override fun getCancellationException(): CancellationException
}

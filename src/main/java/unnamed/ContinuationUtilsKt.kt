package unnamed

import kotlin.coroutines.Continuation

/*
 * Probe hooks that leave the continuation untouched.
 */

@Suppress("UNCHECKED_CAST")
fun <T> intercepted(completion: Continuation<in T>): Continuation<T> = completion as Continuation<T>

/**
 * The body is empty, so frame is neither read nor kept.
 */
fun probeCoroutineSuspended(frame: Continuation<*>) {
}

fun probeCoroutineResumed(frame: Continuation<*>) {
}

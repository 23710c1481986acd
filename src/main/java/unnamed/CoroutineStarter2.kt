/*
 * Runs a suspend lambda with a receiver directly on the caller's thread, with no dispatch.
 * startCoroutine reports the outcome to a completion continuation. runUndispatched returns the
 * outcome as a value or throws it, and returns COROUTINE_SUSPENDED while work is still pending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    probeCoroutineCreated(completion)
    // A throw from the block, including one from the context update, goes to completion as a
    // failure and is not rethrown.
    val value = try {
        val ctx = completion.context
        val oldValue = updateThreadContext(ctx, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
        } finally {
            // Runs in finally so the saved value is restored even when the block throws.
            restoreThreadContext(ctx, oldValue)
        }
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspended, completion is resumed later by the block itself, not here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        completion.resumeWith(Result.success(value as T))
    }
}

fun <T, R> ScopedCoroutine<T>.runUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    initParentJob()
    // The coroutine is its own continuation here, so a later resume goes back through it.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        FailedState(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Still waiting for child jobs to finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is FailedState) {
        val cause = state.cause
        val caller = uCont
        // When stack recovery is on and the caller is a stack frame, the thrown cause is the
        // result of recoverFromStackFrame instead of the raw cause.
        throw if (RECOVER_STACK_TRACES && caller is CoroutineStackFrame) recoverFromStackFrame(cause, caller) else cause
    }
    return unboxState(state)
}

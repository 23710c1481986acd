/*
 * Helpers that start or resume a coroutine through its interceptor with cancellable resumption.
 * Any exception thrown while doing so is passed to the given completion instead of escaping to the
 * caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

object CoroutineStarter {

    /**
     * 以可取消方式恢复协程，失败时把异常交给 completion。
     */
    fun startCoroutineCatching(continuation: Continuation<Unit>, completion: Continuation<*>) {
        runCatching {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit))
        }.onFailure {
            completion.resumeWithException(it)
        }
    }

    /**
     * 创建协程并以可取消方式开始执行，失败时把异常交给 completion。
     */
    fun <R, T> startCoroutineCancellable(
        block: suspend R.() -> T,
        currentValue: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
    ) {
        runCatching {
            // The coroutine is built with currentValue as receiver and completion as its final
            // continuation. Nothing runs until it is resumed with Unit, and intercepted() routes
            // that first step through the context's dispatcher.
            block.createCoroutineUnintercepted(currentValue, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit), onCancellation)
        }.onFailure {
            completion.resumeWithException(it)
        }
    }
}

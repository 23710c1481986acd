/*
 * Lottie failure listener that drops every error, shared through one instance.
 */
package unnamed

import com.airbnb.lottie.LottieListener

class IgnoreErrorFallback<T> : LottieListener<Throwable> {
    override fun onResult(e: Throwable) {
    }

    companion object {
        val instance = IgnoreErrorFallback<Any>()
    }
}

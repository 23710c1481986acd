/*
 * Swallows each Lottie failure it receives; callers reuse the single instance.
 */
package unnamed

import com.airbnb.lottie.LottieListener

class IgnoreErrorNum1<T> : LottieListener<Throwable> {
    override fun onResult(e: Throwable) {
    }

    companion object {
        val instance = IgnoreErrorNum1<Any>()
    }
}

package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(
    @field:RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    /**
     * Builder class for [AsyncDifferConfig].
     *
     * @param <T> Type of items in the list.
     */
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        /**
         * Main thread executor handed to the built config; may stay null.
         */
        var mainThreadExecutor: Executor? = null
        /**
         * Background executor for the built config. If null, a shared pool of two threads is used.
         */
        var backgroundThreadExecutor: Executor? = null

        /**
         * Creates a [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            // With no background executor set, every builder shares one two-thread pool. The lock
            // ensures concurrent builds create it only once.
            if (backgroundThreadExecutor == null) {
                synchronized(LOCK) {
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // Stored back on the builder, so later build() calls reuse the same executor.
                backgroundThreadExecutor = sDefaultExecutor
            }
            return AsyncDifferConfig(
                mainThreadExecutor, backgroundThreadExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            // Guards creation of the shared default executor
            private val LOCK = Any()
            /**
             * Private to this builder and shared across all configs built without an explicit
             * executor.
             */
            private var sDefaultExecutor: Executor? = null
        }
    }
}

/*
 * Builds Lazy delegates. createLazy picks the implementation from the given LazyMode, and
 * createSynchronizedLazy always uses SynchronizedLazy.
 */
package unnamed

/**
 * 传入参数以 获取懒加载 法则
 */
fun <T> createLazy(
    mode: LazyMode,
    initializer: () -> T,
): Lazy<T> {
    return when (mode) {
        LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyMode.PUBLICATION -> PublicationLazy(initializer)
        LazyMode.NONE -> UnsafeLazy(initializer)
    }
}

fun <T> createSynchronizedLazy(initializer:() -> T):Lazy<T>{
    return SynchronizedLazy(initializer)
}

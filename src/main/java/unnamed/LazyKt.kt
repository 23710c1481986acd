package unnamed

/** The stdlib modes under the name createLazy takes. */
typealias LazyMode = LazyThreadSafetyMode

/**
 * 传入参数以 获取懒加载 法则
 */
fun <T> createLazy(
    mode: LazyMode,
    initializer: () -> T,
): Lazy<T> {
    // Each LazyMode maps to the stdlib lazy of that mode. The when covers every mode, so it needs
    // no else branch.
    return when (mode) {
        LazyMode.SYNCHRONIZED -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
        LazyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
    }
}

/**
 * Same as createLazy with LazyMode.SYNCHRONIZED.
 */
fun <T> createSynchronizedLazy(initializer:() -> T):Lazy<T>{
    return lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}

package unnamed

/**
 * Represents a function with two arguments.
 */
interface BinaryFunction<P1, P2, R> : Function<R> {
    /**
     * Applies this function to arguments [p1] and [p2].
     */
    operator fun invoke(p1: P1, p2: P2): R
}

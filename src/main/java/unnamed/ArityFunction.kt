/*
 * Declares a function type that reports its parameter count.
 */
package unnamed

public interface ArityFunction<out R : Any?> : Function<R> {
    public val arity: Int
}

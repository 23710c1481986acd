/*
 * A marker type for a function of nine parameters returning R, which declares no members of its
 * own.
 */
package unnamed

interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : Function<R>

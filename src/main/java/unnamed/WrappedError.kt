/*
 * An Error that carries a message and a cause which must not be null.
 */
package unnamed

class WrappedError(message: String, cause: Throwable) : Error(message, cause)

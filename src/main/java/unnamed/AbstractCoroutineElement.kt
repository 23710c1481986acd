/*
 * Abstract coroutine-context element type that adds nothing to CoroutineContextBase.
 */
package unnamed

abstract class AbstractCoroutineElement: CoroutineContextBase() {

}

/*
 * Declares an open subclass of CollectionUtils that adds no members.
 */
package unnamed

open class DefaultLazyBase : CollectionUtils() {

}

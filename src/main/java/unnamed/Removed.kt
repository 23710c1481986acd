/*
 * Wraps an item, and its string form is Removed[item].
 */
package unnamed

class Removed(@JvmField val item: Item) {
  override fun toString(): String = "Removed[$item]"
}

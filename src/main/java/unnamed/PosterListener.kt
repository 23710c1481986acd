/*
 * Callback contract to trigger a refresh and query an integer count.
 */
package unnamed

interface PosterListener {
    fun refresh()
    fun getCount(): Int
}

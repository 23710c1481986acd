package unnamed

/**
 * Marker interface parameterized by a result type.
 */
interface ResultMarker<out R>

package unnamed

/**
 * Wraps a string so that toString returns the text unchanged.
 */
class TextValue(val text: String) {
    override fun toString(): String {
        return text
    }
}

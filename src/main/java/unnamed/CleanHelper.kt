/*
 * Cleans up by overlay content type; only type 3 does anything, by clearing the Lottie cache.
 */
package unnamed

/**
 * Frees what the overlay left behind for a content type before the next animation or after it is
 * hidden. Type 3 (Lottie) holds its images in Lottie's composition cache.
 */
object CleanHelper {
    fun clean(contentType: Int) {
        if (contentType == 3) clearLottieCache()
    }
}

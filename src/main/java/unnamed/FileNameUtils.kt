/*
 * Derives a folder name from a download URL by dropping the query, fragment, trailing slashes,
 * path and extension.
 */
package unnamed

object FileNameUtils {

    /**
     * The file name in a URL without query and extension, e.g. "https://h/a/b/fire.zip?v=2" gives
     * "fire": the name of the folder a downloaded animation is unpacked into.
     */
    fun fromUrl(url: String): String =
        url.substringBefore('?').substringBefore('#').trimEnd('/').substringAfterLast('/').substringBeforeLast('.')
}

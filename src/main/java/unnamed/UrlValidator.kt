/*
 * Accepts a string as a URL when its scheme is http, https, qlinks or ftp, or else when it looks
 * like a host name with an optional port and path.
 */
package unnamed

import android.net.Uri
import java.util.regex.Matcher
import java.util.regex.Pattern

object UrlValidator {

    fun isHttpUrl(str: String): Boolean {
        val parsedUri: Uri = Uri.parse(str)
        val scheme = parsedUri.scheme
        // A string without a scheme yields null, which equals none of these, so the check returns
        // false.
        return (scheme.equals("http", ignoreCase = true) || scheme.equals(
            "https",
            ignoreCase = true
        ) || scheme.equals("qlinks", ignoreCase = true) || scheme.equals("ftp", ignoreCase = true))
    }

    /**
     * 判断 URL 是否合法
     */
    fun isValidUrl(str: String): Boolean {
        val formattedUrl = str.trim()

        if (isHttpUrl(formattedUrl)) {
            return true
        }

        // For example, "example.com:8080/a" matches: dot-separated labels of up to 63 characters,
        // a port of 1 to 5 digits, then path characters.
        val reg =
            "^[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+(:[0-9]{1,5})?[-a-zA-Z0-9()@:%_\\\\+\\.~#?&//=]*\$"
        val pattern: Pattern? = Pattern.compile(reg)
        val matcher: Matcher? = pattern?.matcher(formattedUrl)
        return matcher?.matches()!!
    }
}

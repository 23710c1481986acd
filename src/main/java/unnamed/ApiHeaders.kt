/*
 * Builds the common query map for each API call: the saved token when it is present and non-empty,
 * and always the default locale's language code, such as en.
 */
package unnamed

import java.util.Locale

object ApiHeaders {
    /**
     * The query parameters every call sends: the account token once the device has signed in
     * (PrefStore keeps the saved user's token), and the app's language.
     */
    fun headers(): Map<String, String> {
        val map = HashMap<String, String>()
        PrefStore.getUserToken()?.takeIf { it.isNotEmpty() }?.let { map["token"] = it }
        map["lang"] = Locale.getDefault().language
        return map
    }
}

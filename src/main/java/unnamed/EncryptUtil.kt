/*
 * Encodes request parameters as Gson JSON in UTF-8, then as Base64 with NO_WRAP, so the field is
 * one line.
 */
package unnamed

import android.util.Base64

object EncryptUtil {
    /**
     * The `param` form field: the parameters as JSON (null fields left out), in Base64 without
     * line breaks. The backend decodes it the same way.
     */
    fun encryptParam(param: BaseParam): String =
        Base64.encodeToString(GsonHelper.toJson(param).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

/*
 * Builds a language tag from the default Locale.
 */
package unnamed

import java.util.Locale

object LanguageUtils {

    /**
     * The current language as "language-COUNTRY", e.g. "zh-CN", "pt-BR", "fil-PH" (just the
     * language when no country is set); the Lottie guides pick their asset folder by it.
     */
    fun getLanguage(): String {
        val locale = Locale.getDefault()
        // Uses a hyphen, not Locale.toString's underscore; a locale with a script but no country
        // gives only the language.
        return if (locale.country.isEmpty()) locale.language else "${locale.language}-${locale.country}"
    }
}

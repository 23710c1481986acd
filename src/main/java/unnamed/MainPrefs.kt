/*
 * Wraps one named SharedPreferences file with typed getters and setters; objects are stored as
 * GsonHelper JSON strings. Two lazily made instances use the files sp_main and sp_global.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.gl.baselibrary.base.application.BaseApplication

/**
 * A SharedPreferences file of the application. Objects are stored as their Gson JSON.
 * MainPrefs.instance holds the user's and the screens' values, GlobalPrefs.instance the app-wide ones.
 */
class MainPrefs(private val name: String) {

    // Looked up on each use (the context caches it), so it is always the current Application's file.
    private val prefs: SharedPreferences
        get() = BaseApplication.getBaseInstance().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Each put opens its own editor and uses apply, so it returns at once and the write reaches
     * disk later; several puts are separate commits.
     */
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * No default can be given; a missing key returns null.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putObject(key: String, value: Any) = putString(key, GsonHelper.toJson(value))

    /** Null when nothing is stored under the key or the stored text no longer parses. */
    fun <T> getObject(key: String, type: Class<T>): T? {
        val json = getString(key) ?: return null
        return try {
            GsonHelper.fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first uses share one instance.
         */
        val instance by lazy { MainPrefs("sp_main") }
    }
}

object GlobalPrefs {
    val instance by lazy { MainPrefs("sp_global") }
}

/*
 * Keeps a string map in its own private SharedPreferences file through a lazily created singleton.
 * save adds or replaces one entry, and remove drops entries by their value.
 */
package unnamed

import android.content.Context
import com.gl.baselibrary.base.application.BaseApplication

/**
 * Purchases that Play reported as bought and the server has not verified yet, kept across
 * restarts: key = PurchaseBean JSON (original JSON and signature), value = purchase token.
 * An entry goes once the server has verified the purchase (GooglePayHelper.handlePurchase).
 */
class SPSaver private constructor() {

    private val prefs by lazy { BaseApplication.getBaseInstance().getSharedPreferences("sp_pending_purchases", Context.MODE_PRIVATE) }

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun remove(purchaseToken: String) {
        val editor = prefs.edit()
        // Removal matches values, not keys. Every entry whose value equals the token is removed in
        // one apply, even when several keys hold it.
        prefs.all.filterValues { it == purchaseToken }.keys.forEach { editor.remove(it) }
        editor.apply()
    }

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SPSaver() }

        fun get() = instance
    }
}

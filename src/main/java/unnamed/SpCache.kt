package unnamed

import android.content.Context
import com.gl.baselibrary.base.application.BaseApplication

/**
 * Removes a stored value of MainPrefs.instance by its key (SP_CURRENT_ANIM when the charging
 * animation is turned off). MainPrefs has no remove of its own; this edits its file, sp_main.
 */
object SpCache {
    fun remove(key: String) {
        BaseApplication.getBaseInstance().getSharedPreferences("sp_main", Context.MODE_PRIVATE)
            .edit().remove(key).apply()
    }
}

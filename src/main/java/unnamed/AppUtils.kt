/*
 * Returns the package name of the given context's app.
 */
package unnamed

import android.content.Context

object AppUtils {
    fun getPackageName(context: Context): String = context.packageName
}

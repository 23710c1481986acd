// Stand-in of LitePal's Kotlin extension org.litepal.extension.saveAll (not served), for this build.
package org.litepal.extension

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

fun <T : LitePalSupport> Collection<T>.saveAll() = LitePal.saveAll(this)

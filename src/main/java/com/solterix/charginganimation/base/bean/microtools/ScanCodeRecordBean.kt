/*
 * Persists one scan result as a LitePal record, with its creation time kept as text alongside a
 * numeric type, title and content.
 */
package com.solterix.charginganimation.base.bean.microtools

import org.litepal.crud.LitePalSupport

data class ScanCodeRecordBean(
    var createTime: String? = null,
    var type: Int = 0,
    var title: String? = null,
    var content: String? = null
):LitePalSupport() {
}

/*
 * Stores a QR code poster as a LitePal record that is also Serializable, and exposes type as its
 * adapter item type. The qrCode bitmap is transient, so Java serialization skips it.
 */
package com.solterix.charginganimation.base.bean.microtools

import android.graphics.Bitmap
import java.io.Serializable
import org.litepal.crud.LitePalSupport
import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTyped

data class QRCodePosterBean(
    var  type: Int = 0,
    var content: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var colorBg: Int = -0x1,
    @Transient var qrCode: Bitmap? = null,
    var isShowContent: Boolean = true,
    var qrCodeThumb: String? = null
): LitePalSupport(),Serializable, ItemTyped {
    /**
     * Returns type unchanged, so every poster with the same type value gets the same adapter view
     * type.
     */
    override val itemType: Int get() {
        return  type
    }
}

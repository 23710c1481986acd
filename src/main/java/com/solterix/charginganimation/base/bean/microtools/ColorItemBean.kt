/*
 * Holds one color choice, as an optional color value or drawable, plus a selection flag that the
 * selected property reads and writes.
 */
package com.solterix.charginganimation.base.bean.microtools

import android.graphics.drawable.Drawable

data class ColorItemBean(
    var color: Int?=null,
    var image: Drawable? = null,
    var isSelected:Boolean = false
) {
    /** MarqueeActivity's name for isSelected. */
    var selected: Boolean
        /**
         * JvmName renames both accessors, because the default setter name, setSelected, would
         * clash with the setter already generated for isSelected.
         */
        @JvmName("selectedValue") get() = isSelected
        @JvmName("setSelectedValue") set(value) { isSelected = value }
}

/*
 * Describes a scrolling text display: its content, style flags, scroll speed, text size and
 * colors. It defaults to white text on black and is Serializable, so it can be passed as one
 * object.
 */
package com.solterix.charginganimation.base.bean.microtools

import java.io.Serializable

/**
 * textColor and bgColor are nullable despite their defaults, so readers must handle a missing
 * color.
 */
data class MarqueeBean(
    var content: String? = null,
    var isDefault: Boolean = true,
    var isLight:Boolean = false,
    var isGlint:Boolean = false,
    var isStroke:Boolean = false,
    var speed:Float = 3f,
    var textSize:Float = 100f,
    var textColor: Int?=android.graphics.Color.WHITE,
    var bgColor: Int?=android.graphics.Color.BLACK,
):Serializable

package com.solterix.charginganimation.base.bean.animation

/**
 * 动画内容bean
 */
data class AnimationJsonConfig(
    val num1Progressive: Boolean = false,
    val background: String? = null,
    val startSegments: Segments? = null,
    val cycleSegments: Segments? = null
)

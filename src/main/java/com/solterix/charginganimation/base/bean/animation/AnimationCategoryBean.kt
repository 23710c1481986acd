package com.solterix.charginganimation.base.bean.animation

/**
 * 动画类别bean
 */
data class AnimationCategoryBean(
    val items: MutableList<AnimCategoryItem>? = null
)

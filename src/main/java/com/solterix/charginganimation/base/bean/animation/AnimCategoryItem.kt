package com.solterix.charginganimation.base.bean.animation

/**
 * 动画类别bean
 */
data class AnimCategoryItem(
    var categoryId: Int = 0,
    var name: String? = null
)

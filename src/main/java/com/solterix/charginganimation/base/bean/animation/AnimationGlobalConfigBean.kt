package com.solterix.charginganimation.base.bean.animation

/**
 * 动画全局配置bean
 */
data class AnimationGlobalConfigBean(
    val config: GlobalConfig? = null
)

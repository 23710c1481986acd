package com.solterix.charginganimation.base.bean.animation

/**
 * 动画配置bean
 */
data class AnimationConfigBean(
    var duration: Long = 10000,
    var sound: Boolean = true,
    var showBattery: Boolean = true,
    var onlyLockScreen: Boolean = false,
    var isForbid: Boolean = false,
    var finishType: Int = 0
)

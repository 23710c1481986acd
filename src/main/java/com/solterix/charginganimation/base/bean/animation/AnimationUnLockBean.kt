/*
 * Holds a single coupon count, which defaults to zero when no value is given.
 */
package com.solterix.charginganimation.base.bean.animation

data class AnimationUnLockBean(
    val couponNum: Int = 0,
)

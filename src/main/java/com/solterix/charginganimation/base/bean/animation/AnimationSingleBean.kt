/*
 * Wraps a single AnimationInfoBean that outside code can read but not replace.
 */
package com.solterix.charginganimation.base.bean.animation

/**
 * 单独动画bean
 */
class AnimationSingleBean {
    var animation: AnimationInfoBean? = null
        private set
}

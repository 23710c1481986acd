package com.solterix.charginganimation.base.bean.animation

import com.solterix.charginganimation.base.bean.multi.BaseMultiBean
import java.io.Serializable

/**
 * 动画bean
 */
data class AnimationBean(
    val animations: List<AnimationInfoBean> = listOf(AnimationInfoBean()),
    var animCate: Int = 2,
    val isLast: Boolean = false
) : BaseMultiBean(), Serializable

package com.solterix.charginganimation.base.bean.user

/**
 * The lucky-draw wheel: its prizes, the draws allowed today (count) and the draws used (num).
 */
data class TurntableInfo(
    val items: List<TurntableItem> = emptyList(),
    val count: Int = 0,
    val num: Int = 0
)

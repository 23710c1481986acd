/*
 * Holds one duration setting, decimalDuration, which defaults to 150000 when unset.
 */
package com.solterix.charginganimation.base.bean.animation

data class GlobalConfig(
    val decimalDuration: Int = 150000,
)

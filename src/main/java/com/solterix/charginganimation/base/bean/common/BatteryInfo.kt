/*
 * Stores battery level, scale and status as mutable fields, each starting at zero.
 */
package com.solterix.charginganimation.base.bean.common

data class BatteryInfo(var level: Int = 0, var scale: Int = 0, var status: Int = 0)

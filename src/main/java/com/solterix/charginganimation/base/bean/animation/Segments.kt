/*
 * Stores a start and end pair of integers, both zero unless supplied.
 */
package com.solterix.charginganimation.base.bean.animation

data class Segments(
    val start: Int = 0,
    val end: Int = 0,
)

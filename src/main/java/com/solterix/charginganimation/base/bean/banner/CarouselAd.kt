/*
 * Describes one carousel ad with three nullable strings: action URL, id and background image.
 */
package com.solterix.charginganimation.base.bean.banner

data class CarouselAd(
    val actionUrl: String? = null,
    val adId: String? = null,
    val backgroundImg: String? = null,
)

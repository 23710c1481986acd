/*
 * Wraps a nullable list of CarouselAd entries, where null means no list was supplied.
 */
package com.solterix.charginganimation.base.bean.banner

data class BannerAdBean(
    val ads: List<CarouselAd>? = null,
)

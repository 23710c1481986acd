package com.solterix.charginganimation.base.bean.banner

/** One carousel entry of the wallpaper list header (BannerAdAdapter draws CarouselAd items). */
typealias BannerAd = CarouselAd

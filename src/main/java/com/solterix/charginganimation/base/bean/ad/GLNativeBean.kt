/*
 * Mirrors a nested response where data holds a list of ads. Each ad carries display text, image
 * and icon, action fields and URLs for showing native ad content.
 */
package com.solterix.charginganimation.base.bean.ad

data class GLNativeBean(val data: Data) {

    data class Data(val ads: List<Ad>)

    data class Ad(
            val actionTitle: String,
            val actionType: Int,
            val body: String,
            val icon: String,
            val id: String,
            val image: String,
            val shortUrl: String,
            val sourceType: Int,
            val title: String,
            val webUrl: String
    )
}

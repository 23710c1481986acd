/*
 * Binds carousel ads to banner pages. Each page loads the ad's background image, with a default
 * banner image passed to loadImage, and on tap opens the ad's actionUrl through ActivityUtils. A
 * null holder, ad, image or URL skips only the step that needs it.
 */
package com.solterix.charginganimation.ui.animation.adapter

import android.view.View
import android.widget.ImageView
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.banner.CarouselAd
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ActivityUtils
import unnamed.loadImage

/**
 * 轮播图 banner
 */
class BannerAdAdapter : BaseBannerAdapter<CarouselAd>() {

    override fun bindData(
        holder: BaseViewHolder<CarouselAd?>?,
        ad: CarouselAd?,
        position: Int,
        pageSize: Int
    ) {
        val img = holder?.itemView?.findViewById<ImageView>(R.id.iv_banner)
        ad?.backgroundImg?.let { it ->
            img?.loadImage(it, R.mipmap.banner_default)
        }
        if (holder != null) {
            // A new listener is set on every bind, so a recycled page opens the URL of the ad
            // bound now, not one from before.
            holder.itemView?.setOnClickListener(CarouselAdClickListener(ad))
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_banner_ad

    class CarouselAdClickListener(private val ad: CarouselAd?) : View.OnClickListener {
        override fun onClick(v: View) {
            ad?.actionUrl?.let {
                ActivityUtils.openUrl(v.context, it)
            }
        }
    }
}

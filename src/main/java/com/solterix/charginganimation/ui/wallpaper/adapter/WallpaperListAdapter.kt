/*
 * Binds a mixed list of wallpaper items and native ad models to a grid RecyclerView. Item types 1,
 * 2 and 3 share the wallpaper grid layout, and 16, 32 and 48 share the ad layout. convert chooses
 * what to bind from the item's runtime class, not from its item type. removeAllAd lets callers
 * strip ads from the live data in place.
 */
package com.solterix.charginganimation.ui.wallpaper.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.inflateWallpaperNative

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.ad.admodel.GLNativeADModel
import com.solterix.charginganimation.base.bean.multi.BaseMultiBean
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperPanoramaInfo
import com.solterix.charginganimation.base.bean.wallpaper.WallpaperVideoInfo
import unnamed.loadImage

class WallpaperListAdapter(data: MutableList<BaseMultiBean>) :
    BaseMultiItemQuickAdapter<BaseMultiBean, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_wallpaper_grid)
        addItemType(2, R.layout.item_wallpaper_grid)
        addItemType(3, R.layout.item_wallpaper_grid)
        addItemType(16, R.layout.item_wallpaper_grid_ad)
        addItemType(32, R.layout.item_wallpaper_grid_ad)
        addItemType(48, R.layout.item_wallpaper_grid_ad)
    }
    /**
     * Removes every GLNativeADModel entry from the adapter's own data list, then redraws the whole
     * list because the removed positions are not tracked.
     */
    fun removeAllAd(){
        data.filterIsInstance<GLNativeADModel>().let {
            data.removeAll(it)
        }

        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: BaseMultiBean) {
        when(item) {
            is WallpaperInfo -> item.preview?.let {
                holder.getView<ImageView>(R.id.iv_img).loadImage(it)
            }

            is WallpaperPanoramaInfo -> item.preview?.let {
                // Panorama and video cells show a badge in iv_sign, while plain wallpapers leave
                // it untouched. An item with a null preview binds nothing at all.
                holder.setImageResource(R.id.iv_sign, R.drawable.ic_mark_panorama).setVisible(R.id.iv_sign, true)
                holder.getView<ImageView>(R.id.iv_img).loadImage(it)
            }

            is WallpaperVideoInfo -> item.preview?.let {
                holder.setImageResource(R.id.iv_sign, R.drawable.ic_mark_video).setVisible(R.id.iv_sign, true)
                holder.getView<ImageView>(R.id.iv_img).loadImage(it)
            }

            is GLNativeADModel -> {
                holder.getView<FrameLayout>(R.id.al_ad).inflateWallpaperNative(item)
            }
        }
    }
}

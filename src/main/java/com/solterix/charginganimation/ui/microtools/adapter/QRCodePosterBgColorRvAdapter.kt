/*
 * Binds background color swatches. A full bind sets the item's drawable as the container
 * background and shows the check image only for the selected item, while a payload bind updates
 * just the selection.
 */
package com.solterix.charginganimation.ui.microtools.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.ColorItemBean

class QRCodePosterBgColorRvAdapter(data: MutableList<ColorItemBean>) : BaseQuickAdapter<ColorItemBean, BaseViewHolder>(R.layout.item_qrcode_poster_bg_color,data) {

     override fun convert(holder: BaseViewHolder, item: ColorItemBean) {
          holder.getView<FrameLayout>(R.id.item_qrcode_poster_bg_color_container).apply {
               background = item.image
               isSelected = item.isSelected
          }
          // The check image is visible only while the item is selected.
          holder.setVisible(R.id.item_marquee_text_color_image, item.isSelected)
     }

     override fun convert(holder: BaseViewHolder, item: ColorItemBean, payloads: List<Any>) {
          // payloads carry only the new selection state
          for (payload in payloads) {
               // Each payload is cast to Boolean, so callers must notify with a Boolean payload;
               // any other type throws ClassCastException here.
               val isSelected = payload as Boolean
               holder.getView<FrameLayout>(R.id.item_qrcode_poster_bg_color_container).apply {
                    holder.setVisible(R.id.item_marquee_text_color_image, isSelected)
                    this.isSelected = isSelected
               }
          }
     }

}

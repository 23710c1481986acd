/*
 * Shows a list of ColorItemBean swatches, one image per item, whose selected state follows the
 * item's flag.
 */
package com.solterix.charginganimation.ui.microtools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.ColorItemBean

class MarqueeTextColorRvAdapter(data: MutableList<ColorItemBean>) : BaseQuickAdapter<ColorItemBean, BaseViewHolder>(R.layout.item_marquee_text_color,data) {

     override fun convert(holder: BaseViewHolder, item: ColorItemBean) {
          holder.getView<ImageView>(R.id.item_marquee_text_color_image).apply {
               setImageDrawable(item.image)
               // Copying isSelected onto the view lets any selected-state styling on it mark the
               // chosen swatch, so rebinding after changing the flag refreshes the highlight.
               isSelected = item.isSelected
          }
     }

}

/*
 * Renders generated QR code posters in three template layouts, chosen per item by its multi-item
 * type. Each branch of convert fills the same three text views, paints the item's background
 * color, loads the QR code through GlideHelper when one is present, then decides which text parts
 * stay visible. Templates one and three share identical binding and can also hide the whole text
 * container; template two only toggles the content and subtitle views.
 */
package com.solterix.charginganimation.ui.microtools.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.base.helper.GlideHelper

class QRCodePosterGenerateAdapter(data: MutableList<QRCodePosterBean>) : BaseMultiItemQuickAdapter<QRCodePosterBean, BaseViewHolder>(data) {

     /**
      * Values an item's type takes; each is tied to one template layout in init.
      */
     companion object {
          const val TYPE_TEMPLATE_ONE = 0
          const val TYPE_TEMPLATE_TWO = 1
          const val  TYPE_TEMPLATE_THREE = 2
     }

     init {
          addItemType(TYPE_TEMPLATE_ONE,R.layout.item_qr_code_poster_generate_template_one)
          addItemType(TYPE_TEMPLATE_TWO,R.layout.item_qr_code_poster_generate_template_two)
          addItemType(TYPE_TEMPLATE_THREE,R.layout.item_qr_code_poster_generate_template_three)
     }


     override fun convert(holder: BaseViewHolder, item: QRCodePosterBean) {

          // Visibility is set for both the hidden and shown cases in these branches, so a
          // recycled holder does not keep views hidden by an earlier item.
          when(holder.itemViewType) {
               TYPE_TEMPLATE_ONE -> {
                    holder.setText(R.id.mPosterTitleTv, item.title)
                         .setText(R.id.mPosterSubtitleTv, item.subtitle)
                         .setText(R.id.mPosterContentTv, item.content)


                    holder.itemView.setBackgroundColor(item.colorBg)
                    // Content visibility is first set from the flag; the checks below may then
                    // collapse it or hide its whole container.
                    holder.setVisible(R.id.mPosterContentTv,item.isShowContent)

                    val postContentTv:TextView = holder.getView(R.id.mPosterContentTv)
                    val subtitleContentTv:TextView = holder.getView(R.id.mPosterSubtitleTv)
                    val iv:ImageView = holder.getView(R.id.mPosterQrCodeIv)
                    item.qrCode?.let {
                         GlideHelper.loadQRCodeImage(context,it,iv)
                    }

                    // hide the whole text block when there is neither content nor subtitle
                    holder.setVisible(R.id.mTextContainer,true)
                    // Example: isShowContent false with a null or empty subtitle hides
                    // mTextContainer; isShowContent false with a subtitle keeps the container but
                    // collapses the content view; isShowContent true leaves both as set above.
                    if(!item.isShowContent && (item.subtitle==null || TextUtils.isEmpty(item.subtitle))) {
                         holder.setVisible(R.id.mTextContainer,false)
                    } else if(!item.isShowContent) {
                         // setVisible only makes a view INVISIBLE, so the content view would still
                         // take space; GONE here collapses it while the subtitle remains shown.
                         postContentTv.visibility = View.GONE
                    }
                    // GONE lets a missing subtitle take no room; the else branch restores it for a
                    // holder recycled from an item that had hidden it.
                    if(item.subtitle==null || TextUtils.isEmpty(item.subtitle)) {
                         subtitleContentTv.visibility = View.GONE
                    } else {
                         subtitleContentTv.visibility = View.VISIBLE
                    }
               }
               TYPE_TEMPLATE_TWO -> {
                    holder.setText(R.id.mPosterTitleTv, item.title)
                         .setText(R.id.mPosterSubtitleTv, item.subtitle)
                         .setText(R.id.mPosterContentTv, item.content)


                    holder.itemView.setBackgroundColor(item.colorBg)
                    // Here content is only made INVISIBLE and keeps its space, and there is no
                    // container check as in the other two templates.
                    holder.setVisible(R.id.mPosterContentTv,item.isShowContent)

                    val iv:ImageView = holder.getView(R.id.mPosterQrCodeIv)
                    item.qrCode?.let {
                         GlideHelper.loadQRCodeImage(context,it,iv)
                    }
                    val subtitleContentTv:TextView = holder.getView(R.id.mPosterSubtitleTv)

                    // Subtitle is collapsed when null or empty and restored otherwise, so recycled
                    // holders do not carry over its state.
                    if(item.subtitle==null || TextUtils.isEmpty(item.subtitle)) {
                         subtitleContentTv.visibility = View.GONE
                    } else {
                         subtitleContentTv.visibility = View.VISIBLE
                    }
               }
               // Binding here matches template one line for line, so the two stay consistent only
               // if edited together.
               TYPE_TEMPLATE_THREE -> {
                    holder.setText(R.id.mPosterTitleTv, item.title)
                         .setText(R.id.mPosterSubtitleTv, item.subtitle)
                         .setText(R.id.mPosterContentTv, item.content)


                    holder.itemView.setBackgroundColor(item.colorBg)
                    holder.setVisible(R.id.mPosterContentTv,item.isShowContent)

                    val postContentTv:TextView = holder.getView(R.id.mPosterContentTv)
                    val subtitleContentTv:TextView = holder.getView(R.id.mPosterSubtitleTv)
                    val iv:ImageView = holder.getView(R.id.mPosterQrCodeIv)
                    item.qrCode?.let {
                         GlideHelper.loadQRCodeImage(context,it,iv)
                    }

                    // hide the whole text block when there is neither content nor subtitle
                    holder.setVisible(R.id.mTextContainer,true)
                    if(!item.isShowContent && (item.subtitle==null || TextUtils.isEmpty(item.subtitle))) {
                         holder.setVisible(R.id.mTextContainer,false)
                    } else if(!item.isShowContent) {
                         postContentTv.visibility = View.GONE
                    }
                    if(item.subtitle==null || TextUtils.isEmpty(item.subtitle)) {
                         subtitleContentTv.visibility = View.GONE
                    } else {
                         subtitleContentTv.visibility = View.VISIBLE
                    }
               }
          }
     }
}

/*
 * Lists saved QR code posters with a title, content line and thumbnail, plus an edit icon whose
 * width shows edit mode. The caller sets editStatus, then either rebinds fully, which snaps the
 * icon to open or zero width, or notifies with PAYLOAD_OPEN_EDIT or PAYLOAD_CLOSE_EDIT, which
 * animates the width. editStatus must be updated before notifying so later full binds match the
 * animated end width.
 */
package com.solterix.charginganimation.ui.microtools.adapter

import android.animation.ValueAnimator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.base.helper.GlideHelper
import unnamed.BitmapUtils
import unnamed.ResourceUtils

class QRCodePosterRecordAdapter(data: MutableList<QRCodePosterBean>) : BaseQuickAdapter<QRCodePosterBean, BaseViewHolder>(R.layout.item_qr_code_record_list,data) {

     companion object {
          /**
           * Milliseconds for both edit icon width animations.
           */
          const val EDIT_ANIMATION_DURATION = 400L
          /**
           * Codes compared against each payload in the three-argument convert; they only need to
           * differ from each other.
           */
          const val PAYLOAD_OPEN_EDIT = 100
          const val PAYLOAD_CLOSE_EDIT = 200
     }

     /**
      * Read on every full bind; changing it does not by itself update rows already shown.
      */
     var editStatus = false

     /**
      * Runs only for full binds without payloads, so rows bound or recycled while in edit mode get
      * the icon at full width at once instead of animating.
      */
     override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
          super.onBindViewHolder(holder, position)

          if(editStatus) {
               val view = holder.getView<ImageView>(R.id.item_qr_code_record_list_edit)
               if(view!=null) {
                    val layoutParams = view.layoutParams
                    // Same end width that the open animation reaches, so a snapped row matches an
                    // animated one.
                    layoutParams.width = ResourceUtils.getDimensionPixelSize(R.dimen.record_list_edit_width)
                    view.layoutParams = layoutParams
                    view.apply {
                         isSelected = false
                    }
               }
          } else if(!editStatus) {
               val view = holder.getView<ImageView>(R.id.item_qr_code_record_list_edit)
               if(view!=null) {
                    val layoutParams = view.layoutParams
                    // Zero width hides the icon while keeping it in the layout, ready to animate
                    // open.
                    layoutParams.width = 0
                    view.layoutParams = layoutParams
                    view.apply {
                         isSelected = false
                    }
               }
          }
     }

     override fun convert(holder: BaseViewHolder, item: QRCodePosterBean) {
          holder.setText(R.id.qr_code_record_title, item.title)
               .setText(R.id.qr_code_record_subtitle, item.content)
          val qrCodeImageView = holder.getView<ImageView>(R.id.qr_code_record_item_qr_code)
          // BitmapUtils.toBitmap turns qrCodeThumb into a bitmap on each bind; when it returns
          // null nothing is loaded.
          val qrCodeThumbBitmap = BitmapUtils.toBitmap(item.qrCodeThumb)
          qrCodeThumbBitmap?.let {
               GlideHelper.loadQRCodeImage(context,it,qrCodeImageView)
          }
     }

     /**
      * Payload binds skip the full convert and the onBindViewHolder override, so only the edit
      * icon changes; text and thumbnail keep their earlier values.
      */
     override fun convert(holder: BaseViewHolder, item: QRCodePosterBean, payloads: List<Any>) {
          super.convert(holder, item, payloads)

          for (payload in payloads) {
               if(payload == PAYLOAD_OPEN_EDIT) {
                    // animate the edit icon width open
                    val editImageView = holder.getView<ImageView>(R.id.item_qr_code_record_list_edit)
                    val layoutParams = editImageView.layoutParams
                    // Example: with a 48px dimension the width steps from 0 to 48 over 400 ms, and
                    // layoutParams is reassigned each frame so the row lays out again.
                    with(ValueAnimator.ofInt(0,ResourceUtils.getDimensionPixelSize(R.dimen.record_list_edit_width)).setDuration(EDIT_ANIMATION_DURATION)) {
                         addUpdateListener {
                              layoutParams.width = it.animatedValue as Int
                              editImageView.layoutParams = layoutParams
                         }
                         start()
                    }
                    editImageView.apply {
                         isSelected = false
                    }
               } else if (payload == PAYLOAD_CLOSE_EDIT) {
                    // animate the edit icon width closed
                    val editImageView = holder.getView<ImageView>(R.id.item_qr_code_record_list_edit)
                    val layoutParams = editImageView.layoutParams
                    with(ValueAnimator.ofInt(ResourceUtils.getDimensionPixelSize(R.dimen.record_list_edit_width),0).setDuration(EDIT_ANIMATION_DURATION)) {
                         addUpdateListener {
                              layoutParams.width = it.animatedValue as Int
                              editImageView.layoutParams = layoutParams
                         }
                         start()
                    }

                    editImageView.apply {
                         isSelected = false
                    }
               }
          }
     }
}

/*
 * Lists scan records with a title, content line and a type icon, plus an edit icon whose width
 * shows edit mode. The edit flag is set through setEditStatus; full binds then snap the icon to
 * open or zero width, while notifying with PAYLOAD_OPEN_EDIT or PAYLOAD_CLOSE_EDIT animates it
 * over EDIT_ANIMATION_DURATION. The flag must be set before notifying so rows bound later agree
 * with the animated end state.
 */
package com.solterix.charginganimation.ui.microtools.adapter

import android.animation.ValueAnimator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.microtools.ScanCodeRecordBean
import unnamed.ResourceUtils

class ScanCodeRecordListAdapter(data: MutableList<ScanCodeRecordBean>) : BaseQuickAdapter<ScanCodeRecordBean, BaseViewHolder>(R.layout.item_scan_qr_code_record_list,data) {

     companion object {
          /**
           * Milliseconds for the open and close width animations.
           */
          const val EDIT_ANIMATION_DURATION = 400L
          /**
           * Codes matched against each payload in the three-argument convert; other payload values
           * are ignored.
           */
          const val PAYLOAD_OPEN_EDIT = 100
          const val PAYLOAD_CLOSE_EDIT = 200
     }

     /**
      * Stored without notifying the adapter; it is read on every full bind through getEditStatus.
      */
     private var isEditStatus = false

     fun getEditStatus(): Boolean {
          return isEditStatus
     }

     fun setEditStatus(isEditStatus: Boolean) {
          this.isEditStatus = isEditStatus
     }

     /**
      * Runs only for full binds without payloads, so rows that appear or are recycled during edit
      * mode show the icon at full width directly.
      */
     override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
          super.onBindViewHolder(holder, position)

          val editStatus = getEditStatus()
          if(editStatus) {
               val view = holder.getView<ImageView>(R.id.item_qr_code_record_list_edit)
               if(view!=null) {
                    val layoutParams = view.layoutParams
                    // Full width comes from the record_list_edit_width dimension, the same value
                    // the open animation ends at.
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
                    // Zero width hides the icon while leaving it in place for the open animation.
                    layoutParams.width = 0
                    view.layoutParams = layoutParams
                    view.apply {
                         isSelected = false
                    }
               }
          }
     }

     override fun convert(holder: BaseViewHolder, item: ScanCodeRecordBean) {
          holder.setText(R.id.item_scan_qr_code_title, item.title)
               .setText(R.id.item_scan_qr_code_subtitle, item.content)

          val typeImageView = holder.getView<ImageView>(R.id.item_scan_qr_code_type)
          // Type 0 gets the text icon and 1 the URL icon; other values leave the image as it was.
          when(item.type) {
               0 -> {
                    typeImageView.setImageResource(R.drawable.bg_scan_qr_code_text)
               }
               1 -> {
                    typeImageView.setImageResource(R.drawable.bg_scan_qr_code_url)
               }
          }
     }

     /**
      * Payload binds skip the full convert, so title, content and type icon keep their earlier
      * values and only the edit icon width changes.
      */
     override fun convert(holder: BaseViewHolder, item: ScanCodeRecordBean, payloads: List<Any>) {
          super.convert(holder, item, payloads)
          for (payload in payloads) {
               if(payload == PAYLOAD_OPEN_EDIT) {
                    // animate the edit icon width open
                    val editImageView = holder.getView<ImageView>(R.id.item_qr_code_record_list_edit)
                    val layoutParams = editImageView.layoutParams
                    // Example: with a 48px dimension the width rises from 0 to 48 over 400 ms,
                    // reassigning layoutParams each frame so the row lays out again.
                    with(ValueAnimator.ofInt(0,ResourceUtils.getDimensionPixelSize(R.dimen.record_list_edit_width)).setDuration(EDIT_ANIMATION_DURATION)) {
                         addUpdateListener {
                              layoutParams.width = it.animatedValue as Int
                              editImageView.layoutParams = layoutParams
                         }
                         start()
                    }
               } else if (payload == PAYLOAD_CLOSE_EDIT) {
                    // animate the edit icon width closed
                    val editImageView = holder.getView<ImageView>(R.id.item_qr_code_record_list_edit)
                    val layoutParams = editImageView.layoutParams
                    // Runs the same range in reverse, ending at 0 so the icon takes no space,
                    // matching what a full bind gives when edit mode is off.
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

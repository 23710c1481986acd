/*
 * Binds animation entries to list rows and supports an edit mode, in which tapping rows toggles
 * them in and out of a removal list. Callers read that list with getRemoveCustomAnima and empty it
 * with clearAnimaList. Each row shows one of three states: the current animation (badge only), the
 * defaultAnimation_1 entry (coin state), or any other entry (select mark and lock state). Outside
 * edit mode, a click opens the local-animation chooser for an entry with no address and no id, and
 * otherwise opens the preview. Edit mode takes effect on full rebinds through editStatus in
 * onBindViewHolder, or on partial rebinds carrying the OPEN_EDIT or CLOSE_EDIT payloads.
 */
package com.solterix.charginganimation.ui.animation.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.ui.animation.activity.AnimationPreviewActivity
import com.solterix.charginganimation.ui.animation.dialog.ChooseAnimDialog
import unnamed.PrefStore
import unnamed.hide
import unnamed.loadImage
import unnamed.show

class AnimItemAdapter(data: MutableList<AnimationInfoBean>) :
    BaseQuickAdapter<AnimationInfoBean, BaseViewHolder>(R.layout.item_anim, data) {

    private var isCustom = false

    private var editStatus = false

    fun getEditStatus() = editStatus

    fun setEditStatus(status: Boolean) {
        editStatus = status
    }
    private var lastBottomPosition = 0

    private var removeCustomList = ArrayList<AnimationInfoBean>()

    /**
     * Returns the list itself, not a copy, so changes by the caller and by later clicks are
     * shared.
     */
    fun getRemoveCustomAnima(): ArrayList<AnimationInfoBean> {
        return removeCustomList
    }

    fun clearAnimaList() {
        removeCustomList.clear()
    }

    fun setIsCustom(isCustom: Boolean) {
        this.isCustom = isCustom
    }

    fun removeData(item: AnimationInfoBean) {
        // indexOf compares with equals; an item not in data gives -1, which removeAt rejects with
        // an exception.
        val removePosition = data.indexOf(item)
        data.removeAt(removePosition)
        lastBottomPosition = data.size
        notifyItemRemoved(removePosition)
    }


    /**
     * The appended rows are announced as inserted after the rows already listed.
     */
    fun setMoreData(items: List<AnimationInfoBean>) {
        // For example, with 10 rows and one header, appending 5 items reports an insert of 5
        // starting at position 11.
        lastBottomPosition = data.size
        data.addAll(items)
        notifyItemRangeInserted(lastBottomPosition + headerLayoutCount, items.size)
    }

    fun setRefreshData() {
        lastBottomPosition = 0
        data.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Edit mode shows the select mark for every bound row; a row stays selected while its item
        // is in the removal list, so rebinding keeps the selection.
        if (editStatus) {
            holder.getViewOrNull<ShapeableImageView>(R.id.item_edit_select)?.show()
            // The position includes header rows, so the header count is subtracted to find the
            // item; getItemOrNull gives null when out of range, and null is never in the removal
            // list.
            holder.itemView.isSelected = removeCustomList.contains(getItemOrNull(position - headerLayoutCount))
        } else if (!editStatus) {
            holder.getViewOrNull<ShapeableImageView>(R.id.item_edit_select)?.hide()
            holder.itemView.isSelected = false
        }
    }

    override fun convert(holder: BaseViewHolder, item: AnimationInfoBean) {
        val currentAnim = PrefStore.getCurrentAnimation()
        val config = PrefStore.getAnimationConfig()

        // A row counts as current only when the stored id is non-null, equals this item's id and
        // the config is not forbidden. The same test is repeated in the click handler and in the
        // payload bind, so the current row never gets a select mark from OPEN_EDIT and is never
        // added for removal.
        if (currentAnim?.animationId != null && currentAnim.animationId == item.animationId && !config.isForbid) {  //只有未禁用时，需要显示
            holder.setVisible(R.id.layout_setting_state, true)
            holder.setGone(R.id.ll_coin_state, true)
            holder.setGone(R.id.item_edit_select, true)
            holder.setGone(R.id.layout_animation_lock_state, true)  // Ensure lock state is hidden
            item.lock = currentAnim.lock
        } else if (item.animationId == "defaultAnimation_1") {  // Handle specific default animation case
            holder.setGone(R.id.item_edit_select, true)
            holder.setGone(R.id.layout_animation_lock_state, true)
            holder.setGone(R.id.layout_setting_state, true)
            holder.setVisible(R.id.ll_coin_state, true)
        } else {
            holder.setGone(R.id.layout_setting_state, true)
            holder.setGone(R.id.ll_coin_state, true)
            holder.setVisible(R.id.item_edit_select, true)
            holder.setVisible(R.id.layout_animation_lock_state,true)
        }

        val view = holder.getView<ShapeableImageView>(R.id.iv_anim_category)
        // The thumbnail is chosen the same way as in the grid adapter: folder icon, bundled
        // default icon, or previewImg.
        when (item.address) {
            null -> {
                view.setImageResource(R.mipmap.ic_file_folder)
            }
            "android_asset/defaultAnimation.html" -> {
                view.setImageResource(R.mipmap.icon_default_animation)
            }
            else -> {
                item.previewImg?.let { view.loadImage(it) }
            }
        }

        val itemView = holder.itemView
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (editStatus) {
                    // The selection flag is flipped first and then decides whether the item is
                    // added to or removed from the removal list; the current entry and the
                    // defaultAnimation_1 entry are never added.
                    v.isSelected = !v.isSelected
                    if (v.isSelected) {
                        if (currentAnim?.animationId != null && currentAnim.animationId == item.animationId && !config.isForbid) {
                            return
                        }
                        if (item.animationId == "defaultAnimation_1") {
                            return
                        }
                        removeCustomList.add(item)
                    } else {
                        removeCustomList.remove(item)
                    }
                } else {
                    //自定义点击出现弹窗
                    if (item.address == null && item.animationId == null) {
                        val chooseLocalAnimationDialog = ChooseAnimDialog()
                        chooseLocalAnimationDialog.show(
                            (context as FragmentActivity).supportFragmentManager,
                            "chooseAnimDialog"
                        )
                        return
                    }
                    AnimationPreviewActivity.launch(context, item, isCustom)
                }
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: AnimationInfoBean, payloads: List<Any>) {
        // Each payload is compared with OPEN_EDIT and CLOSE_EDIT by equality, and any other
        // payload is ignored. OPEN_EDIT shows the select mark only on rows that convert would give
        // one; CLOSE_EDIT hides the mark and clears the selection.
        super.convert(holder, item, payloads)
        val currentAnim = PrefStore.getCurrentAnimation()
        val config = PrefStore.getAnimationConfig()

        payloads.forEach { payload ->
            if (payload == OPEN_EDIT) {
                if (!(currentAnim?.animationId != null && currentAnim.animationId == item.animationId && !config.isForbid)
                    && item.animationId != "defaultAnimation_1"
                ) {
                    holder.getView<ShapeableImageView>(R.id.item_edit_select).show()
                }
            } else if (payload == CLOSE_EDIT) {
                holder.getView<ShapeableImageView>(R.id.item_edit_select).hide()
                holder.itemView.isSelected = false
            }
        }
    }


    companion object {
        /**
         * Payload values matched in the payload convert; 100 and 200 only need to differ from each
         * other.
         */
        const val OPEN_EDIT = 100

        const val CLOSE_EDIT = 200
    }
}

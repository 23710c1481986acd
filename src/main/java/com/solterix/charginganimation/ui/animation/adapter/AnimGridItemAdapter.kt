/*
 * Binds animation entries to grid cells. Each cell shows a thumbnail chosen by the entry's
 * address, and a "set" badge when the entry matches the stored current animation and the stored
 * config does not forbid animations. Each bind sets a throttled click listener. A click opens a
 * dialog for choosing a local animation when the entry has neither an address nor an id, and
 * otherwise launches the preview screen with the adapter's isCustom flag.
 */
package com.solterix.charginganimation.ui.animation.adapter

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.ui.animation.activity.AnimationPreviewActivity
import com.solterix.charginganimation.ui.animation.dialog.ChooseAnimDialog
import unnamed.PrefStore
import unnamed.getLastClickTime
import unnamed.loadImage
import unnamed.setLastClickTime

class AnimGridItemAdapter(data: MutableList<AnimationInfoBean>) :
    BaseQuickAdapter<AnimationInfoBean, BaseViewHolder>(R.layout.item_grid_anim, data) {
    private var lastBottomPosition = 0

    private var isCustom = false

    override fun convert(holder: BaseViewHolder, item: AnimationInfoBean) {
        val currentAnim = PrefStore.getCurrentAnimation()
        val config = PrefStore.getAnimationConfig()

        // An entry matches only when the stored id is non-null and equal to the entry's id, and a
        // match while animations are allowed copies the stored lock value onto the bound item.
        if (currentAnim?.animationId != null && currentAnim.animationId == item.animationId) {
            if (!config.isForbid) {  //只有未禁用时，需要显示
                holder.setVisible(R.id.layout_setting_state, true)
                item.lock = currentAnim.lock
            } else {
                holder.setGone(R.id.layout_setting_state, true)
            }
        } else {
            holder.setGone(R.id.layout_setting_state, true)
        }

        val view = holder.getView<ShapeableImageView>(R.id.iv_anim_category)
        // A null address gets the folder icon, the bundled default page address gets its own icon,
        // and any other address loads previewImg when it is present.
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
        itemView.setOnClickListener(ThrottleClickListener(itemView, 1000, this, item))
    }

    /**
     * 节流 item 点击事件
     */
    class ThrottleClickListener(
        private val itemView: View,
        private val intervalMillis: Long,
        private val adapter: AnimGridItemAdapter,
        private val item: AnimationInfoBean
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts when more than intervalMillis (1000 from convert) has passed since
            // the time stored on the view, or always when the view is Checkable; for example, taps
            // at 0 ms and 800 ms give one action.
            val isNotClickException =
                currentTimeMillis - itemView.getLastClickTime() > intervalMillis || itemView is Checkable
            if (isNotClickException) {
                itemView.setLastClickTime(currentTimeMillis)
                //自定义点击出现弹窗
                if (item.address == null && item.animationId == null) {
                    val chooseLocalAnimationDialog = ChooseAnimDialog()
                    chooseLocalAnimationDialog.show(
                        (adapter.context as FragmentActivity).supportFragmentManager,
                        "chooseAnimDialog"
                    )
                    return
                }
                //预览
                AnimationPreviewActivity.launch(adapter.context, item, adapter.isCustom)
            }
        }
    }
}

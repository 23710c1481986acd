/*
 * Bottom sheet that lets the user pick a picture or a video for a custom animation. Each picked
 * media item becomes an AnimationInfoBean that is saved and then posted to updateCustomAnimList on
 * the application-scoped ShareViewModel.
 */
package com.solterix.charginganimation.ui.animation.dialog

import android.view.View
import com.gl.baselibrary.base.fragment.BaseBottomSheetDialogFragment
import com.solterix.charginganimation.base.bean.animation.AnimationBean
import com.solterix.charginganimation.base.bean.animation.AnimationInfoBean
import com.solterix.charginganimation.base.helper.PictureSelectorHelper
import com.solterix.charginganimation.databinding.DialogChooseAnimBinding
import com.luck.picture.lib.entity.LocalMedia
import unnamed.FragmentViewBindingDelegate

class ChooseAnimDialog : BaseBottomSheetDialogFragment() {

    private val binding by FragmentViewBindingDelegate(DialogChooseAnimBinding::class.java, this)
    /**
     * Resolved on first use from the application's store, so the view model stays reachable from
     * picker callbacks that may fire after dismiss().
     */
    private val mShareViewModel by lazy(ShareViewModelSupplier)

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun initView() {

    }

    override fun initListener() {
        // 图片静态
        binding.mChargeWallpaperTv.setOnClickListener {
            PictureSelectorHelper.openGallery(requireActivity(), 1, callback = {
                saveAndUpdateAnim(it, 1)
            })
            dismiss()
        }
        // 视频动态
        binding.mChargeVideoTv.setOnClickListener {
            PictureSelectorHelper.openVideoGallery(requireActivity(), callback = {
                saveAndUpdateAnim(it.orEmpty(), 2)
            })
            dismiss()
        }
        // 用户自定义动画
        binding.mCustomListIV.setOnClickListener {
            AnimationBean().apply {
                animCate = 1
            }
            dismiss()
        }
    }

    /**
     * Each item gets its own bean, with both animPath and the preview pointing at the picked file;
     * only type 2 sets isVideo, so type 1 gives isVideo=false, animType=1.
     */
    private fun saveAndUpdateAnim(list: List<LocalMedia>, type: Int) {
        list.forEach {
            AnimationInfoBean(
                animPath = it.path,
                name = System.currentTimeMillis().toString(),
                animPreviewFile = it.path,
                isVideo = type == 2,
                animType = type
            ).apply {
                save()
                // postValue rather than setValue lets this post even when the picker callback runs
                // off the main thread.
                mShareViewModel.updateCustomAnimList.postValue(this)
            }
        }
    }
}

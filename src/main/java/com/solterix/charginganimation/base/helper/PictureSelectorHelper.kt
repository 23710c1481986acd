/*
 * Opens the PictureSelector gallery for either images or a single video and passes the chosen
 * LocalMedia list back through a plain Kotlin callback. Both methods use the same Glide-based
 * image engine, theme and 4-column grid, and both hide the camera entry. The callback runs only
 * when the user picks at least one item; a cancel is swallowed.
 */
package com.solterix.charginganimation.base.helper

import android.app.Activity
import com.solterix.charginganimation.R
import com.solterix.charginganimation.base.glide.GlImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import unnamed.WallpaperStore

object PictureSelectorHelper {

    fun openGallery(
        activity: Activity, maxSelectNum: Int, isEnableCrop: Boolean = false, callback: (List<LocalMedia>) -> Unit
    ) {
         // Multi-select image picking between 1 and maxSelectNum items, GIFs included. Cropping
         // uses a 16:9 ratio, but only when isEnableCrop is true. Compressed files go to
         // WallpaperStore's image cache directory, and files under the 600 minimumCompressSize
         // threshold are left uncompressed.
         PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlImageEngine())
            .theme(R.style.picture_default_style)
            .maxSelectNum(maxSelectNum)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isEnableCrop(isEnableCrop)
            .withAspectRatio(16, 9)
            .isCompress(true)
            .synOrAsy(true)
            .compressSavePath(WallpaperStore.getImageCacheDirPath())
            .isGif(true)
            .minimumCompressSize(600)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // An empty or null result never reaches the callback, so callers always
                    // receive at least one item.
                    if (result.isNullOrEmpty()) return
                    callback.invoke(result)
                }

                // Left empty, so the caller gets no signal when the user backs out.
                override fun onCancel() {

                }
            })
    }

    /**
     * Single-select video picking with preview. Although the callback type allows null, only
     * non-empty lists are ever passed to it.
     */
    fun openVideoGallery(activity: Activity, callback: (List<LocalMedia>?) -> Unit)  {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlImageEngine())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isPreviewVideo(true)
            .isCamera(false)
            .isZoomAnim(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) return
                    callback.invoke(result)
                }

                override fun onCancel() {
                }
            })
    }

}

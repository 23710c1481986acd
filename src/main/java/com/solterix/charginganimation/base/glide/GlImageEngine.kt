/*
 * Implements the picture library's ImageEngine with Glide. Grid thumbnails load at 200 by 200
 * centre-cropped with a placeholder, folder covers load as 180 by 180 bitmaps drawn with rounded
 * corners, and GIFs and plain images load straight into the view. The two preview loadImage
 * overloads decode to a Bitmap, then use MediaUtils.isLongImg on its width and height to show
 * either the SubsamplingScaleImageView or the ImageView and hide the other. Only the overload with
 * a callback reports loading start and end.
 */
package com.solterix.charginganimation.base.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget

/**
 * @desc 图片加载引擎
 */
class GlImageEngine : ImageEngine {

    /**
     * override(200, 200) makes Glide decode at that size before centre-cropping, so each grid cell
     * holds a small bitmap, not the full image.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))
            .into(imageView)
    }

    /**
     * thumbnail(0.5f) also requests a half-size version that can be shown while the full 180 by
     * 180 bitmap loads.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .thumbnail(0.5f)
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))
            .into(object : BitmapImageViewTarget(imageView) {
                // Replaces the default bitmap display so the cover is shown as a
                // RoundedBitmapDrawable; the 8f radius is in pixels, so the rounding does not
                // scale with screen density.
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable: RoundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    circularBitmapDrawable.cornerRadius = 8f
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    }

    /**
     * asGif makes Glide decode the file as an animated GIF, not as a single still frame.
     */
    override fun loadAsGifImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        Glide.with(context)
            .asGif()
            .load(url)
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The callback lets the caller show a loading indicator; onShowLoading runs when the load
     * starts, and onHideLoading runs on failure or when a result arrives.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                // super keeps ImageViewTarget's placeholder handling before the indicator is
                // shown.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    callback?.onShowLoading()
                }

                // Without this call the loading indicator would stay visible after a failed load.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback?.onHideLoading()
                }

                override fun setResource(resource: Bitmap?) {
                    // The indicator is hidden before the null check, so it also goes away when the
                    // resource is null.
                    callback?.onHideLoading()
                    resource?.let {
                        val eqLongImage = MediaUtils.isLongImg(it.width, it.height)
                        // 判断 如果是图片是长图的话则显示为长图控件否则显示普通的控件
                        //SubsamplingScaleImageView
                        longImageView?.visibility =
                            if (eqLongImage) View.VISIBLE else View.GONE
                        //ImageView
                        imageView.visibility = if (eqLongImage) View.GONE else View.VISIBLE
                        // Long images go to the subsampling view, which can zoom and pan; other
                        // images are set on the plain ImageView.
                        if (eqLongImage) {
                            longImageView?.apply {
                                setQuickScaleEnabled(true)
                                setZoomEnabled(true)
                                setPanEnabled(true)
                                setDoubleTapZoomDuration(100)
                                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                                setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                                // Starts from a fixed state (scale 0, centre at the origin,
                                // orientation 0), so a reused view does not keep the previous
                                // image's zoom or pan.
                                setImage(
                                    ImageSource.bitmap(it),
                                    ImageViewState(0f, PointF(0f, 0f), 0)
                                )
                            }
                        } else {
                            imageView.setImageBitmap(it)
                        }
                    }
                }
            })
    }

    /**
     * Works like the callback overload, but has no loading hooks; start and failure fall back to
     * plain ImageViewTarget behaviour.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : ImageViewTarget<Bitmap>(imageView) {
                // A null resource leaves both views' visibility and content unchanged.
                override fun setResource(resource: Bitmap?) {
                    resource?.let {
                        val eqLongImage = MediaUtils.isLongImg(it.width, it.height)
                        //SubsamplingScaleImageView
                        longImageView?.visibility =
                            if (eqLongImage) View.VISIBLE else View.GONE
                        //ImageView
                        imageView.visibility = if (eqLongImage) View.GONE else View.VISIBLE
                        if (eqLongImage) {
                            longImageView?.apply {
                                setQuickScaleEnabled(true)
                                setZoomEnabled(true)
                                setPanEnabled(true)
                                setDoubleTapZoomDuration(100)
                                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                                setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                                setImage(
                                    ImageSource.bitmap(it),
                                    ImageViewState(0f, PointF(0f, 0f), 0)
                                )
                            }
                        } else {
                            imageView.setImageBitmap(it)
                        }
                    }
                }
            })
    }
}

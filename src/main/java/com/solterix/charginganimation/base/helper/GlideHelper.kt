/*
 * Wraps Glide so that screens can load a URL, a resource Uri or an in-memory Bitmap into an
 * ImageView with one call. The private glideReady and buildGlide overloads build the
 * RequestBuilder, buildRequestOption adds placeholder, error and crop settings, and the public
 * loadImage variants pick which of these to chain before into(view). loadWallpaper differs from
 * the rest: it turns off transforms and animation and reports success or failure through an
 * optional callback. getDrawablePath turns a drawable id into a Uri that the Uri overload of
 * loadImage can load.
 */
package com.solterix.charginganimation.base.helper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.solterix.charginganimation.R

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideHelper {
    /**
     * Forwards to buildGlide unchanged; the nullable url goes straight to Glide's load.
     */
    private fun glideReady(context: Context, url: String?): RequestBuilder<*> =
        buildGlide(context, url)

    private fun buildGlide(context: Context, url: String?): RequestBuilder<*> =
        Glide.with(context).load(url)

    /**
     * The same drawable is shown while loading and again if the load fails; centerCrop fills the
     * view and cuts off whatever overflows.
     */
    private fun buildRequestOption(placeHolder: Int): RequestOptions =
        RequestOptions().placeholder(placeHolder).error(placeHolder).centerCrop()


    /**
     * Both the placeholder and error image default to ic_place_holder unless the caller passes
     * another drawable id.
     */
    fun loadImage(context: Context, url: String, view: ImageView, placeHolder: Int = R.drawable.ic_place_holder) {
        glideReady(context, url).apply(buildRequestOption(placeHolder)).into(view)
    }


    fun loadQRCodeImage(context: Context, bitmap: Bitmap, view: ImageView) {
        Glide.with(context).asBitmap().load(bitmap).into(view)
    }


    /**
     * dontTransform keeps the bitmap's original scaling, with no crop, and dontAnimate skips the
     * fade-in. loadListener receives true once the bitmap is ready and false on failure.
     */
    fun loadWallpaper(context: Context, url: String, view: ImageView, loadListener: ((result: Boolean) -> Unit)? = null) {
        Glide.with(context).asBitmap().dontTransform().dontAnimate().listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                loadListener?.invoke(false)
                // Returning false lets Glide go on and apply its normal failure handling to the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                loadListener?.invoke(true)
                // Returning false lets Glide still put the bitmap into the view after the callback
                // runs.
                return false
            }
        }).load(url).into(view)
    }

    fun getDrawablePath(context: Context, @DrawableRes drawable: Int): Uri {
        val res = context.resources
        return Uri.parse(
            "android.resource://" + res.getResourcePackageName(drawable)
                    + '/' + res.getResourceTypeName(drawable) + '/' + res.getResourceEntryName(
                drawable
            )
        )
    }

    private fun glideReady(context: Context, uri: Uri): RequestBuilder<*> =
        buildGlide(context).load(uri)


    fun loadImage(context: Context, uri: Uri, view: ImageView, placeHolder: Int = R.drawable.ic_place_holder) {
        glideReady(context, uri).apply(buildRequestOption(placeHolder)).into(view)
    }

    /**
     * Decodes as a Bitmap and attaches a listener whose callbacks return false, so Glide's default
     * success and failure handling always runs.
     */
    private fun buildGlide(context: Context): RequestBuilder<*> =
        Glide.with(context).asBitmap().listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })

    /**
     * A three-argument call resolves to this overload, not to the one with a default placeholder,
     * so no placeholder, error image or crop is applied.
     */
    fun loadImage(context: Context, url: String, view: ImageView) {
        glideReady(context, url).into(view)
    }

}

/*
 * Runs a live wallpaper whose engine reads an image path from PrefStore, decodes that file scaled
 * to the surface size and draws it onto the surface canvas. Draws are requested when the engine is
 * created, when the surface changes and when it becomes visible, with an immediate draw if the
 * stored path differs from lastImagePath. drawWallpaper records the path and replaces the bitmap
 * field on each call. decodeScaledBitmap reads only the image bounds first, picks a ratio, then
 * decodes with a power-of-two sample size and applies the remaining scale through a matrix.
 */
package com.solterix.charginganimation.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.WindowManager
import kotlin.math.abs
import unnamed.CacheManager
import unnamed.PrefStore

// Live wallpaper that draws the selected image
class WallpaperService: android.service.wallpaper.WallpaperService() {
    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine() : Engine() {
        private lateinit var bitmap: Bitmap
        private var windowManager: WindowManager? = null
        // Set by drawWallpaper before decoding, so it holds the last path read even when that
        // decode failed.
        var lastImagePath: String? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            scheduleDraw()
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            drawWallpaper()
        }


        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                // Redraw right away when the selected image changed
                if (lastImagePath != PrefStore.getCurrentWallpaperPath()) {
                    drawWallpaper()
                }
                // Runs whether or not the path changed, so every time the engine becomes visible
                // another draw is queued.
                scheduleDraw()
            }
        }

        private fun scheduleDraw() {
            fetchWindowManager()
            CacheManager.async.asyncLate {
                drawWallpaper()
            }
        }


        private fun fetchWindowManager() {
            if(windowManager == null)
                // Posts only while the field is still null, and the lookup runs on the main looper
                // one second later.
                Handler(Looper.getMainLooper()).postDelayed({
                    windowManager =
                        (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                }, 1000)
        }

        // Decodes the image and scales it so that one side matches the surface
        private fun decodeScaledBitmap(bitmapPath: String, width: Int, height: Int): Bitmap {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            BitmapFactory.decodeFile(bitmapPath, options)

            val originalWidth: Int = options.outWidth
            val originalHeight: Int = options.outHeight

            // For a 1080x1920 surface and a 1000x2000 image, 1.78 < 2.0 picks width scaling (ratio
            // 1.08, height 2160). For a 1000x1000 image it picks height (ratio 1.92, width 1920),
            // so one side matches and the other overflows.
            val isWidthScaling =
                if (height >= width)
                    // Both ratios are compared as floats, so close aspect ratios are told apart.
                    height.toFloat() / width < originalHeight.toFloat() / originalWidth
                else height / width >= originalHeight / originalWidth

            val ratio: Float = if (isWidthScaling)
                width / originalWidth.toFloat()
            else
                height / originalHeight.toFloat()

            val matrix = Matrix()

            matrix.postScale(ratio, ratio)

            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888

            // The image is decoded at the largest power-of-two reduction that still covers the
            // target size, and the matrix scales that smaller bitmap in the copy.
            var sampleSize = 1
            // With ratio 0.3 the loop stops at sampleSize 2, and the later postScale by 2 makes
            // the matrix 0.6, giving 0.3 of the original overall. The ratio > 0f test stops the
            // loop from running without end when the ratio is zero or negative.
            while (ratio > 0f && ratio * sampleSize * 2 <= 1f) sampleSize *= 2
            options.inSampleSize = sampleSize

            val decoded = BitmapFactory.decodeFile(bitmapPath, options)
            matrix.postScale(sampleSize.toFloat(), sampleSize.toFloat())

            val rotatedScaledBitmap = Bitmap.createBitmap(
                decoded,
                0, 0, decoded.width, decoded.height,
                matrix, true
            )
            // createBitmap can return its source unchanged, and recycling then would free the
            // bitmap being returned.
            if (rotatedScaledBitmap !== decoded) decoded.recycle()

            return rotatedScaledBitmap
        }

        private fun drawWallpaper() {
            val holder = surfaceHolder
            val frame = holder.surfaceFrame
            val width = frame.width()
            val height = frame.height()

            // Without a stored path nothing is drawn and lastImagePath keeps its old value.
            val dir = PrefStore.getCurrentWallpaperPath() ?: return
            lastImagePath = dir

            bitmap = try {
                decodeScaledBitmap(dir, width, height)
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning before lockCanvas leaves the surface showing whatever was posted last.
                return
            }

            // Offset between the bitmap and the surface on each axis
            val correctedPositionX =
                if (bitmap.width < width)
                    abs((width - bitmap.width) * 0.5f)
                else
                    abs((bitmap.width - width) * 0.5f)

            val correctedPositionY =
                if (bitmap.height < height)
                    abs((height - bitmap.height) * 0.5f)
                else
                    abs((bitmap.height - height) * 0.5f)



            val c = surfaceHolder.lockCanvas()
            try {
                // CLEAR mode wipes every pixel, so areas the bitmap does not cover become
                // transparent instead of keeping the previous frame.
                c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

                c.drawBitmap(
                    bitmap,
                    -correctedPositionX,
                    -correctedPositionY, null
                )

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Posting in finally releases the locked canvas even when drawing throws.
                try {
                    surfaceHolder.unlockCanvasAndPost(c)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

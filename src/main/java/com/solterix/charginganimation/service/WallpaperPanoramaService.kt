/*
 * Runs a live wallpaper engine that draws one panorama image, scaled to cover the surface and
 * shifted by the phone's rotation. The image path comes from PrefStore, and the image is decoded
 * again only when its path or modification time changes. While visible, the engine listens to the
 * gyroscope, adds its rates up into two clamped angles and redraws on every reading. When hidden
 * or destroyed it stops listening. Each draw recomputes scale and offset from the current surface
 * size, so a size change needs no extra state.
 */
package com.solterix.charginganimation.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.SurfaceHolder
import java.io.File
import unnamed.CacheManager
import unnamed.PrefStore

// Live wallpaper that shows the selected panorama image, panned by the gyroscope like the preview
class WallpaperPanoramaService : android.service.wallpaper.WallpaperService() {
    /**
     * Each call creates a separate engine, with its own sensor state, angles and decoded bitmap.
     */
    override fun onCreateEngine(): Engine = PanoramaEngine()

    inner class PanoramaEngine : Engine(), SensorEventListener {
        private var sensorManager: SensorManager? = null
        private var bitmap: Bitmap? = null
        // path and modification time of the decoded image: a new panorama is copied over the same file
        private var bitmapKey: String? = null
        // Bitmap filtering smooths the image when the matrix scales it.
        private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        private val matrix = Matrix()

        // Timestamp of the previous gyroscope event, in nanoseconds; 0 means there has been no
        // reading since the last registration.
        private var endTimestamp: Long = 0
        // Accumulated rotation in radians about the sensor's x and y axes; drawWallpaper maps it
        // to a pixel offset.
        private var angleX = 0.0
        private var angleY = 0.0

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // drawn once the surface is set up
            CacheManager.async.asyncLate { drawWallpaper() }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            drawWallpaper()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                register()
                // re-reads the image, which may have been replaced meanwhile
                drawWallpaper()
            } else {
                unregister()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            unregister()
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            unregister()
            super.onDestroy()
        }

        private fun register() {
            val manager = sensorManager ?: return
            // Without a gyroscope the angles never change, so the image stays centred.
            val gyroscope = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) ?: return
            manager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME)
            // every registration starts from a fresh time base, centred
            endTimestamp = 0
            angleX = 0.0
            angleY = 0.0
        }

        private fun unregister() {
            sensorManager?.unregisterListener(this)
        }

        override fun onSensorChanged(event: SensorEvent) {
            // The first event only sets the time base, because there is no earlier timestamp to
            // measure an interval from.
            if (endTimestamp == 0L) {
                endTimestamp = event.timestamp
                return
            }
            // rad/s times the elapsed seconds, clamped to ±MAX_ANGLE, as in the preview
            val dt = (event.timestamp - endTimestamp) * NS2S
            // Example: a rate of 0.5 rad/s over 20,000,000 ns gives dt = 0.02 s, which adds 0.01
            // rad before the clamp.
            angleX = (angleX + event.values[0] * dt).coerceIn(-MAX_ANGLE, MAX_ANGLE)
            angleY = (angleY + event.values[1] * dt).coerceIn(-MAX_ANGLE, MAX_ANGLE)
            endTimestamp = event.timestamp
            drawWallpaper()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

        private fun loadBitmap(): Bitmap? {
            val path = PrefStore.getCurrentWallpaperPanoramaPath() ?: return null
            val key = "$path:${File(path).lastModified()}"
            // The same key means the file is unchanged since the last decode, so the bitmap is
            // reused. The old bitmap is recycled before the replacement is decoded. A missing file
            // gives lastModified 0 and a null decode, so nothing is drawn until the key changes.
            if (key != bitmapKey) {
                bitmap?.recycle()
                bitmap = BitmapFactory.decodeFile(path)
                bitmapKey = key
            }
            return bitmap
        }

        private fun drawWallpaper() {
            // No draw happens until the engine has a surface with a positive size.
            val holder = surfaceHolder ?: return
            val frame = holder.surfaceFrame
            val width = frame.width()
            val height = frame.height()
            if (width <= 0 || height <= 0) return
            val image = loadBitmap() ?: return

            // covers the surface, enlarged by ZOOM; the overflow is the room the image moves in
            val scale = maxOf(width / image.width.toFloat(), height / image.height.toFloat()) * ZOOM
            val diffX = (image.width * scale - width) / 2
            val diffY = (image.height * scale - height) / 2
            // The smaller overflow limits both directions, so at full angle no image edge enters
            // the surface. In the example, angleY = MAX_ANGLE gives left = -900 + 240 = -660.
            val clamp = minOf(diffX, diffY)
            // Y drives the horizontal offset and X the vertical one, as in the preview
            val left = -diffX + (clamp * angleY / MAX_ANGLE).toFloat()
            val top = -diffY + (clamp * angleX / MAX_ANGLE).toFloat()
            matrix.setScale(scale, scale)
            matrix.postTranslate(left, top)

            // lockCanvas returns null when the surface is not ready; that frame is then skipped.
            val canvas: Canvas = holder.lockCanvas() ?: return
            try {
                // Clears the previous frame before the image is drawn over it.
                canvas.drawColor(Color.BLACK)
                canvas.drawBitmap(image, matrix, paint)
            } finally {
                // Posting in finally releases the lock even if drawing throws, so the next
                // lockCanvas can succeed.
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    companion object {
        private const val NS2S = 1.0f / 1_000_000_000.0f
        private const val MAX_ANGLE = 2.5132741228718345
        private const val ZOOM = 1.2f
    }
}

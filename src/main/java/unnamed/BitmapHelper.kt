package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View

import java.io.ByteArrayOutputStream

/**
 * 本地图片的处理
 */
object BitmapHelper {

    /**
     * 将 Bitmap 以 PNG 格式转为字节数组
     *
     * @param bitmap 图片
     * @return 图片字节数组
     */
    fun convertToByteArray(bitmap: Bitmap): ByteArray {
        val bs = ByteArrayOutputStream()
        // For PNG the quality value 80 is ignored, because PNG is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, bs)
        return bs.toByteArray()
    }

    /**
     * 保存图片到本地
     *
     * @param context 上下文
     * @param bitmap 图片
     * @param fileName 图片名称
     */
    fun saveImage(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
    ): Uri? {
        val uriCreator = ImageUriCreator(context, fileName)
        val uri = uriCreator.resolveUri("image/jpeg")
        // When no uri is created or no stream can be opened, null is returned.
        val stream = uri?.let { context.contentResolver.openOutputStream(it) } ?: return null
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
        stream.flush()
        stream.close()

        return uri
    }

    /**
     * 将字节数组解码为 Bitmap
     *
     * @param byteArray 字节数组
     * @return 解码后的图片
     */
    fun decodeByteArray(byteArray: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * 以 360dp 宽度测量视图后绘制成 Bitmap
     *
     * @param v 视图
     * @return 位图
     */
    fun captureCustomView(v: View): Bitmap {
        // The width is fixed at exactly 360dp. The height is unspecified, so the view picks its
        // own measured height.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(360f), View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(widthMeasureSpec, heightMeasureSpec)
        // The bitmap uses the view's width and height, which come from layout rather than from the
        // measure call above.
        val bitmap: Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)

        return bitmap
    }
}

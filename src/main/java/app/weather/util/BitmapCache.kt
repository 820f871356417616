/*
 * Decodes a resource once, scales it by a ratio and keeps the result, keyed by resource id, for
 * later calls.
 */
package app.weather.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.core.util.ResUtils

object BitmapCache {
    private val bitmapCache = HashMap<Int, Bitmap>()

    /**
     * 按比例缩放图片*/
    private fun scaleBitmap(origin: Bitmap, ratio: Float): Bitmap {
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        matrix.preScale(ratio, ratio)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
        // createBitmap can return the source itself, for example at ratio 1.0, and recycling it
        // then would ruin the result.
        if (newBM == origin) {
            return newBM
        }
        // 生成了新图时回收原图
        origin.recycle()
        return newBM
    }

    /**
     * 加载Bitmap*/
    fun loadBitmap(id: Int, ratio: Float): Bitmap {
        // The ratio only counts on first load: loadBitmap(id, 0.5f) followed by loadBitmap(id, 2f)
        // returns the half-size bitmap.
        if (bitmapCache[id] == null) {
            val bitmap = BitmapFactory.decodeResource(ResUtils.getResources(), id)
            bitmapCache[id] = scaleBitmap(bitmap, ratio)
        }
        return bitmapCache[id]!!
    }
}

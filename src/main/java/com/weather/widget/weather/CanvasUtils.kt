package com.weather.widget.weather

import android.graphics.Canvas
import android.graphics.Paint

object CanvasUtils {
    /** Draws the text with its centre at (cx, cy). */
    fun drawCenteredText(canvas: Canvas, text: String, cx: Float, cy: Float, paint: Paint) {
        val metrics = paint.fontMetrics
        canvas.drawText(text, cx - paint.measureText(text) / 2, cy - (metrics.ascent + metrics.descent) / 2, paint)
    }
}

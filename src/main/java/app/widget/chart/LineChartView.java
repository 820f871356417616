/*
 * Draws one polyline of daily highs from the ChartData passed to setChartData, which stores it and
 * requests a redraw. Each point gets an equal-width column. Its height is scaled so that maxValue
 * sits at the top margin and minValue at the bottom margin. A circle and the value text mark each
 * point. Colours come from the optional style, with built-in defaults.
 */
package app.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.widget.chart.model.ChartData;
import app.widget.chart.model.ChartPoint;

/**
 * A line through the points' highs, scaled between the data's minValue and maxValue, with each
 * high written above its point.
 */
public class LineChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData data;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(4);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels, so the labels follow the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setChartData(ChartData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.points.isEmpty()) return;
        // A colour comes from the style only when both the style and that colour are set. The
        // point colour falls back to the line colour.
        int lineColor = data.style != null && data.style.lineColor != null ? data.style.lineColor : 0xFFFF9800;
        int pointColor = data.style != null && data.style.pointColor != null ? data.style.pointColor : lineColor;
        textPaint.setColor(data.style != null && data.style.textColor != null ? data.style.textColor : 0xFF333333);
        // A margin of two text sizes at the top and bottom keeps the labels of the extreme points
        // inside the view.
        float pad = textPaint.getTextSize() * 2;
        // At least 1, so equal max and min values do not divide by zero. In that case every point
        // lies on the top margin.
        float range = Math.max(1, data.maxValue - data.minValue);
        float step = getWidth() / (float) data.points.size();
        float lastX = 0, lastY = 0;
        for (int i = 0; i < data.points.size(); i++) {
            ChartPoint p = data.points.get(i);
            float x = step * i + step / 2;
            // Example: with a height of 300, pad 30, maxValue 30 and minValue 20, a high of 25
            // gives y = 30 + 240 * 5 / 10 = 150.
            float y = pad + (getHeight() - 2 * pad) * (data.maxValue - p.getTemperatureMax()) / range;
            linePaint.setColor(lineColor);
            // The segment from the previous point is drawn before this point's circle, so the
            // circle covers the end of the line.
            if (i > 0) canvas.drawLine(lastX, lastY, x, y, linePaint);
            linePaint.setColor(pointColor);
            canvas.drawCircle(x, y, 6, linePaint);
            // The label sits a third of the margin above the point, centred on x.
            canvas.drawText(p.getTemperatureMax() + "°", x, y - pad / 3, textPaint);
            lastX = x;
            lastY = y;
        }
    }
}

/*
 * Draws one column per day, from its low up to its high. All columns are scaled against the lowest
 * low and the highest high among the points. setupData copies the list and redraws. onDraw first
 * scans for those extremes, then draws one thick line with rounded caps per day, coloured by its
 * precipitation type.
 */
package app.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.widget.chart.model.ChartPoint;

/**
 * The days in a row, each a column from its low to its high (over the range of all days),
 * coloured by its precipitation: rain blue, snow light blue, none grey.
 */
public class TrendView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ChartPoint> points = new ArrayList<>();

    public TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupData(ArrayList<ChartPoint> data) {
        // Copies the list, so later changes to the caller's list do not reach the drawing until
        // setupData is called again.
        points = new ArrayList<>(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (points.isEmpty()) return;
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (ChartPoint p : points) {
            max = Math.max(max, p.getTemperatureMax());
            min = Math.min(min, p.getTemperatureMin());
        }
        // At least 1, so days that all share one temperature do not divide by zero.
        float range = Math.max(1, max - min);
        float step = getWidth() / (float) points.size();
        // The stroke is a third of a column's width, which leaves gaps between the days.
        paint.setStrokeWidth(step / 3);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < points.size(); i++) {
            ChartPoint p = points.get(i);
            // Types 1 and 2 get their own colours. Any other value, including 0, gets the default.
            paint.setColor(p.getForecastType() == 1 ? 0xFF1E88E5 : p.getForecastType() == 2 ? 0xFF81D4FA : 0xFFBDBDBD);
            float x = step * i + step / 2;
            // Example: with a height of 200, max 30 and min 10, a day from 15 to 25 gives top 200
            // * 5 / 20 = 50 and bottom 200 * 15 / 20 = 150.
            float top = getHeight() * (max - p.getTemperatureMax()) / range;
            float bottom = getHeight() * (max - p.getTemperatureMin()) / range;
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }
}

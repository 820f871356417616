package com.weather.widget.weather.aqi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The AQI of the coming hours as bars in each hour's level colour; every third bar carries its
 * value above and its hour below.
 */
public class Aqi24HoursGraphView extends View {
    private static final int HOURS = 24;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<HourItem> items = new ArrayList<>();

    public Aqi24HoursGraphView(Context context) {
        this(context, null);
    }

    public Aqi24HoursGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** One hour of the graph. */
    public static class HourItem {
        private String name;
        private int value;
        private int color;
        private Calendar time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public Calendar getTime() {
            return time;
        }

        public void setTime(Calendar time) {
            this.time = time;
        }
    }

    /** Shows the hours given (at most 24); the tag does not change the drawing. */
    public void setData(String tag, List<HourItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.min(items.size(), HOURS);
        if (count == 0) {
            return;
        }
        int max = 1;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, items.get(i).value);
        }
        float text = textPaint.getTextSize();
        float top = text * 1.5f;
        float bottom = getHeight() - text * 1.5f;
        float column = getWidth() / (float) HOURS;
        for (int i = 0; i < count; i++) {
            HourItem item = items.get(i);
            float x = column * i + column / 2;
            float barTop = bottom - (bottom - top) * item.value / max;
            barPaint.setColor(item.color);
            canvas.drawRect(x - column / 3, barTop, x + column / 3, bottom, barPaint);
            if (i % 3 == 0) {
                canvas.drawText(String.valueOf(item.value), x, barTop - text / 3, textPaint);
                if (item.time != null) {
                    String hour = String.format("%02d:00", item.time.get(Calendar.HOUR_OF_DAY));
                    float half = textPaint.measureText(hour) / 2;
                    canvas.drawText(hour, Math.max(half, Math.min(x, getWidth() - half)), bottom + text * 1.2f, textPaint);
                }
            }
        }
    }
}

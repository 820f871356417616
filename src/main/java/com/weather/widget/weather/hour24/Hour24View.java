package com.weather.widget.weather.hour24;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weather.widget.weather.FixHorizontalScrollView;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The hourly strip: for each hour its time ("现在" for the current hour), icon, temperature on a
 * line, wind level and AQI chip; sunrise and sunset are written under their hours.
 */
public class Hour24View extends FixHorizontalScrollView {
    private final Chart chart;
    private ForecastHourList forecast;
    private String sunrise;
    private String sunset;
    private long now;
    private boolean showNow = true;

    public Hour24View(Context context) {
        this(context, null);
    }

    public Hour24View(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart = new Chart(context);
        addView(chart);
    }

    public void setForecast(ForecastHourList list, String sunrise, String sunset, long now) {
        this.forecast = list;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.now = now;
        chart.requestLayout();
        chart.invalidate();
    }

    public void setData(ForecastHourList list, String sunrise, String sunset, long now) {
        setForecast(list, sunrise, sunset, now);
    }

    /** Whether the hour holding "now" is labelled "现在". */
    public void setShowNow(boolean showNow) {
        this.showNow = showNow;
        chart.invalidate();
    }

    private class Chart extends View {
        private final float dp = getResources().getDisplayMetrics().density;
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint chip = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final SimpleDateFormat hourFormat = new SimpleDateFormat("HH:00", Locale.CHINA);
        private final SimpleDateFormat hourOnly = new SimpleDateFormat("HH", Locale.CHINA);

        Chart(Context context) {
            super(context);
            text.setTextSize(12 * dp);
            text.setTextAlign(Paint.Align.CENTER);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(2 * dp);
            line.setColor(0xFF1E88E5);
        }

        private int count() {
            return forecast == null ? 0 : forecast.mForecastHour.size();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension((int) (count() * 56 * dp), (int) (190 * dp));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = count();
            if (n == 0) return;
            float col = 56 * dp;
            int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
            for (ForecastHourList.ForecastHour h : forecast.mForecastHour) {
                max = Math.max(max, h.mTemperature);
                min = Math.min(min, h.mTemperature);
            }
            float top = 96 * dp, bottom = 136 * dp;
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                ForecastHourList.ForecastHour h = forecast.mForecastHour.get(i);
                float x = col * i + col / 2;
                boolean current = showNow && now >= h.mPredictTime && now < h.mPredictTime + 3600000L;
                canvas.drawText(current ? "现在" : hourFormat.format(h.mPredictTime), x, 16 * dp, text);
                String hour = hourOnly.format(h.mPredictTime);
                if (sunrise != null && sunrise.startsWith(hour)) {
                    canvas.drawText("日出 " + sunrise, x, 32 * dp, text);
                } else if (sunset != null && sunset.startsWith(hour)) {
                    canvas.drawText("日落 " + sunset, x, 32 * dp, text);
                }
                Drawable icon = h.mIcon == 0 ? null : ContextCompat.getDrawable(getContext(), h.mIcon);
                if (icon != null) {
                    icon.setBounds((int) (x - 12 * dp), (int) (40 * dp), (int) (x + 12 * dp), (int) (64 * dp));
                    icon.draw(canvas);
                }
                float y = max == min ? (top + bottom) / 2 : bottom - (h.mTemperature - min) * (bottom - top) / (max - min);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
                canvas.drawText(h.mTemperature + "°", x, y - 6 * dp, text);
                canvas.drawText(h.mWindLevel == null ? "" : h.mWindLevel, x, 156 * dp, text);
                if (h.mAqiDesc != null) {
                    chip.setColor(h.mAqiLevelColor);
                    canvas.drawRoundRect(new RectF(x - 22 * dp, 164 * dp, x + 22 * dp, 182 * dp), 4 * dp, 4 * dp, chip);
                    canvas.drawText(h.mAqiDesc, x, 177 * dp, text);
                }
            }
            canvas.drawPath(path, line);
        }
    }
}

package com.weather.widget.weather;

import android.content.Context;
import android.util.AttributeSet;

import app.weather.ui.RainfallCardView;
import app.weather.ui.RainfallPoint;

import com.weather.datadriven.api.bean.MinutesRainfallBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The city page's minute-rainfall chart: the rainfall card, fed with entries of (minutes from now,
 * intensity).
 */
public class MinutesRainfallView extends RainfallCardView {

    public static class Entry {
        public final float x;
        public final float y;

        public Entry(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public MinutesRainfallView(Context context) {
        super(context);
    }

    public MinutesRainfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showRainfall(MinutesRainfallBean.Type type, List<Entry> entries) {
        long now = System.currentTimeMillis();
        List<RainfallPoint> points = new ArrayList<>();
        for (Entry entry : entries) {
            points.add(new RainfallPoint(now + (long) (entry.x * 60_000L), entry.y));
        }
        setData(points);
    }
}

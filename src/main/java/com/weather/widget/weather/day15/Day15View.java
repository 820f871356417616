package com.weather.widget.weather.day15;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.widget.weather.FixHorizontalScrollView;

import common.kit.widget.weather.day15.Day15Item;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The days of the forecast side by side: date, day sky and icon, high/low, night icon and sky, wind
 * and AQI. A tap on a day is reported with its item.
 */
public class Day15View extends FixHorizontalScrollView {

    /** Told when the user drags the list. */
    public interface OnUserScrollListener {
        void onUserScroll();
    }

    public interface OnClickWeatherListener {
        void onClick(Day15Item item);
    }

    private final LinearLayout row;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("M/d", Locale.CHINA);
    private OnClickWeatherListener clickListener;
    private OnUserScrollListener userScrollListener;

    public Day15View(Context context) {
        this(context, null);
    }

    public Day15View(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setOnClickWeatherListener(OnClickWeatherListener listener) {
        this.clickListener = listener;
    }

    public void setOnUserScrollListener(OnUserScrollListener listener) {
        this.userScrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && userScrollListener != null) {
            userScrollListener.onUserScroll();
        }
        return super.onTouchEvent(ev);
    }

    public void setData(List<Day15Item> items) {
        row.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (Day15Item item : items) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            column.setPadding((int) (8 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
            column.addView(text(dateFormat.format(item.getTime())));
            column.addView(text(item.getDaySky()));
            column.addView(icon(item.getDayIcon(), dp));
            column.addView(text(item.getMax() + "°"));
            column.addView(text(item.getMin() + "°"));
            column.addView(icon(item.getNightIcon(), dp));
            column.addView(text(item.getNightSky()));
            column.addView(text(item.getWind()));
            column.addView(text(Math.round(item.getWindNumber()) + "级"));
            TextView aqi = text(item.getAqiName());
            GradientDrawable chip = new GradientDrawable();
            chip.setColor(item.getAqiColor());
            chip.setCornerRadius(4 * dp);
            aqi.setBackground(chip);
            column.addView(aqi);
            column.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(item);
                }
            });
            row.addView(column, new LinearLayout.LayoutParams((int) (64 * dp), LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(value);
        return view;
    }

    private ImageView icon(int res, float dp) {
        ImageView view = new ImageView(getContext());
        if (res != 0) {
            view.setImageResource(res);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
        return view;
    }
}

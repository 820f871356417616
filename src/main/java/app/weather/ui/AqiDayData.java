/*
 * One day of air quality for the 15-day list: timestamp, AQI value, level label and level colour,
 * plus helpers that build the cell background, the rounded level badge, the MM/dd date text and a
 * relative day label. The adapter calls these on each bind.
 */
package app.weather.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import app.common.AppSettings;

import java.text.SimpleDateFormat;

import lib.kit.util.TimeUtils;
import lib.base.util.DisplayUtils;

public final class AqiDayData {
    public long timestamp;
    public int aqi;
    public int color;
    public String label = "";
    /**
     * Cached date text; empty means not yet computed.
     */
    private String cachedDate = "";
    /**
     * Set by getDayLabel; null until that has been called.
     */
    private String dayLabel;

    public AqiDayData(long timestamp, int aqi, String label, int color) {
        this.timestamp = timestamp;
        this.aqi = aqi;
        this.label = label;
        this.color = color;
    }

    /**
     * Today gets a top-to-bottom white, light grey, white gradient; any other day gets flat white.
     */
    public Drawable createBackground(boolean isToday) {
        int[] colors = isToday ?
                new int[]{0xffffffff, 0xfff7f7f7, 0xffffffff} :
                null;

        if (colors == null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(0xffffffff);
            return drawable;
        }

        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    public String getDateText() {
        if (!TextUtils.isEmpty(cachedDate)) {
            return cachedDate;
        }

        // Formats once and caches; if the formatter ever yields an empty string, the next call
        // formats again.
        return cachedDate = TimeUtils.format(timestamp, new SimpleDateFormat("MM/dd"));
    }

    public Drawable createLevelBadge() {
        final GradientDrawable bg = new GradientDrawable();
        // An 18dp corner radius rounds the badge ends; the fill is this day's level colour.
        bg.setCornerRadius(DisplayUtils.dp2px(18));
        bg.setColor(color);
        return bg;
    }

    /**
     * Compares the MM/dd text of this timestamp with that of the current time and of one day
     * either side, giving the today, yesterday or tomorrow label, else the weekday. Example:
     * current time on 03/15 and a timestamp on 03/14 gives the yesterday label.
     */
    public String getDayLabel() {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
        final long today = AppSettings.INSTANCE.currentTime();
        final String dateText = TimeUtils.format(timestamp, dateFormat);

        if (dateText.equals(TimeUtils.format(today, dateFormat))) {
            dayLabel = "今天";
        } else if (dateText.equals(TimeUtils.format(today - 1000 * 60 * 60 * 24, dateFormat))) {
            dayLabel = "昨天";
        } else if (dateText.equals(TimeUtils.format(today + 1000 * 60 * 60 * 24, dateFormat))) {
            dayLabel = "明天";
        } else {
            dayLabel = TimeUtils.formatWeekday(timestamp);
        }

        return dayLabel;
    }

    /**
     * Only valid after getDayLabel has run, since dayLabel starts as null.
     */
    public boolean isToday() {
        return dayLabel.equals("今天");
    }
}

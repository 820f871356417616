/*
 * One column of the rainfall chart: its drawing bounds and its start and end times, with a label
 * that reads now when the current clock falls in the range and otherwise shows the start time as
 * HH:mm.
 */
package app.weather.ui;

import android.graphics.RectF;

import java.text.SimpleDateFormat;

import lib.kit.util.TimeUtils;

public final class TimeSlot {
    /**
     * One formatter shared by every slot.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public long startTime, endTime;
    public RectF bounds;

    TimeSlot() {
    }

    public String getLabel() {
        final long now = System.currentTimeMillis();

        // Both ends are inclusive, so at a time equal to a shared boundary two adjacent slots both
        // read now.
        if (now >= startTime && now <= endTime) {
            return "现在";
        } else {
            return TimeUtils.format(startTime, timeFormat);
        }
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds = new RectF(left, top, right, bottom);
    }

    public void setTimeRange(long start, long end) {
        this.startTime = start;
        this.endTime = end;
    }
}

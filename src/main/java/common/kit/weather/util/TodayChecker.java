/*
 * Answers whether a time is today by delegating to DateFormatHelper.isSameDay.
 */
package common.kit.weather.util;

import app.ui.lifecycle.DateFormatter;

/**
 * Whether a time falls on the app clock's today.
 */
public final class TodayChecker {
    private TodayChecker() {
    }

    public static boolean isToday(long time) {
        return DateFormatter.DateFormatHelper.isSameDay(time);
    }
}

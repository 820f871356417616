package common.kit.weather.util;

import java.text.SimpleDateFormat;

import app.common.AppSettings;

/**
 * Whether a time falls on the app clock's today.
 */
public final class TodayChecker {
    private TodayChecker() {
    }

    public static boolean isToday(long time) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        return day.format(time).equals(day.format(AppSettings.INSTANCE.getNow()));
    }
}

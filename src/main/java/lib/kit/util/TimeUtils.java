/*
 * Formats epoch milliseconds or dates with a DateFormat the caller supplies, parses text back to
 * milliseconds, and names a weekday. Several methods are aliases of the two format overloads.
 */
package lib.kit.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Times to text and back.
 */
public final class TimeUtils {
    /**
     * Ordered Sunday first to match Calendar.DAY_OF_WEEK, which runs from SUNDAY (1) to SATURDAY
     * (7).
     */
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    /**
     * The DateFormat's own time zone and locale decide the text; DateFormat is not thread-safe, so
     * one instance must not be shared across threads.
     */
    public static String format(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String format(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String formatTime(long millis, DateFormat format) {
        return format(millis, format);
    }

    public static String millisToString(long millis, DateFormat format) {
        return format(millis, format);
    }

    public static String dateToString(Date date, DateFormat format) {
        return format(date, format);
    }

    /**
     * Returns -1 when the text does not match the format.
     */
    public static long parse(String text, DateFormat format) {
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String formatWeekday(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Uses the default time zone and locale; for example, a Monday gives DAY_OF_WEEK 2 and so
        // index 1.
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}

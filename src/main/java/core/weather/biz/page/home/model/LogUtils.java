/*
 * Writes every message under the one tag, with the caller's tag or owner in front of the text.
 * Debug, info and warn output depends on the debug flag, which starts on; errors are always
 * written.
 */
package core.weather.biz.page.home.model;

import android.util.Log;

import java.text.MessageFormat;

/**
 * The app's log: one tag, switched off with {@link #setDebug(boolean)}.
 */
public final class LogUtils {
    private static final String TAG = "Weather";
    private static boolean debug = true;

    private LogUtils() {
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String msg) {
        // String.valueOf turns a null message into the text null.
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (debug) Log.d(TAG, tag + ": " + msg);
    }

    public static void debug(Object owner, String msg) {
        debug(String.valueOf(owner), msg);
    }

    public static void info(String tag, String msg) {
        if (debug) Log.i(TAG, tag + ": " + msg);
    }

    /**
     * The pattern goes through MessageFormat: info("{0} of {1}", 3, 5) writes 3 of 5. A call with
     * exactly two Strings resolves to info(String, String) instead and is not formatted.
     */
    public static void info(String pattern, Object... args) {
        if (debug) Log.i(TAG, MessageFormat.format(pattern, args));
    }

    public static void warn(Object owner, String msg) {
        if (debug) Log.w(TAG, owner + ": " + msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Object owner, Throwable e) {
        Log.e(TAG, String.valueOf(owner), e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}

/*
 * Keeps tracking call sites compiling: each method takes its arguments and returns without reading
 * them.
 */
package toolbox.core.util;

/**
 * The app's own usage tracking. No analytics service is wired in this build, so every call is a
 * no-op that sends nothing.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void event(String event, String label) {
    }

    public static void trackEvent(String event, Object value) {
    }

    public static void log(String msg) {
    }
}

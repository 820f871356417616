/*
 * Every time query goes to one shared Clock; INSTANCE and instance are the same object, and clock
 * and homeDate are the same Clock.
 */
package app.common;

/**
 * The app's clock: every screen asks it for "now" (today, tomorrow, cache ages).
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static final AppSettings instance = INSTANCE;
    public static final Clock clock = new Clock();
    public static final Clock homeDate = clock;

    private AppSettings() {
    }

    public static long currentTimeMillis() {
        return clock.now();
    }

    public static long currentTime() {
        return clock.now();
    }

    public long getCurrentTime() {
        return clock.now();
    }

    public long getNow() {
        return clock.now();
    }

    public long getServerTime() {
        return clock.now();
    }

    /**
     * Reads the system clock unless fixedTime holds a value, and then that value answers every
     * getter above.
     */
    public static final class Clock {
        /**
         * When not null, the clock stands still at this time (tests set it).
         */
        public volatile Long fixedTime;

        public long now() {
            // Read once into a local, so the null check and the returned value see the same time
            // even if another thread changes the field in between.
            Long fixed = fixedTime;
            return fixed != null ? fixed : System.currentTimeMillis();
        }

        public long get() {
            return now();
        }
    }
}

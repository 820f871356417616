/*
 * Reads a boolean resource, so the switch can differ per build variant or resource qualifier
 * without any code change.
 */
package core.weather.util;

import android.content.Context;

import com.makemoney.calendar.R;

/**
 * App-wide switches read from the app's configuration.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the epidemic entry is hidden (the build's hide_covid setting). */
    public static boolean shouldHideCovid(Context context) {
        return context.getResources().getBoolean(R.bool.hide_covid);
    }
}

package app.weather.ui;

import com.makemoney.calendar.R;

/**
 * Layouts the rainfall card inflates.
 */
public final class Layouts {
    public static final int layout_minutes_rainfall = R.layout.layout_minutes_rainfall;

    private Layouts() {
    }
}

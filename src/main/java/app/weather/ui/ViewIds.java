package app.weather.ui;

import com.makemoney.calendar.R;

/**
 * Ids of the rainfall card's views.
 */
public final class ViewIds {
    public static final int view_ColorLevelView = R.id.view_ColorLevelView;
    public static final int view_MinutesRainfallPlayButtonView = R.id.view_MinutesRainfallPlayButtonView;
    public static final int view_MinutesRainfallPlayView = R.id.view_MinutesRainfallPlayView;

    private ViewIds() {
    }
}

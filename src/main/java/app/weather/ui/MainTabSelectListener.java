/*
 * Moves MainActivity's FragmentTabView to the page of the selected tab, using the tab's view id as
 * the item key, and turns status bar light mode off. Selections of any other view are ignored.
 */
package app.weather.ui;

import app.base.StatusBarUtils;
import app.common.TabGroup;

import com.makemoney.calendar.R;

public class MainTabSelectListener implements TabGroup.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabGroup.TabItem tabView) {
        int id = tabView.getView().getId();
        // Both tabs set the same status bar mode; only the pager item differs.
        if (id != R.id.view_15Day) {
            if (id == R.id.view_TabWeather) {
                MainActivity.getTabView(this.activity).setCurrentItem(MainActivity.TAB_WEATHER_ID);
                StatusBarUtils.setLightMode(this.activity.getActivity(), false);
            }
        } else {
            MainActivity.getTabView(this.activity).setCurrentItem(MainActivity.TAB_FORECAST_ID);
            StatusBarUtils.setLightMode(this.activity.getActivity(), false);
        }
    }
}

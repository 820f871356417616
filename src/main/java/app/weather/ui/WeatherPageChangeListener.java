/*
 * Sends each selected page position to the fragment's view model and to StatusBarUtils with the
 * fragment's activity.
 */
package app.weather.ui;

import androidx.viewpager.widget.ViewPager;

import app.base.StatusBarUtils;

/**
 * A page the user swipes to becomes the selected city; the status bar follows it.
 */
public class WeatherPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final WeatherHomeFragment fragment;

    public WeatherPageChangeListener(WeatherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is used unchanged as the city index, so pages must stay in the view
        // model's city order.
        fragment.getWeatherViewModel().select(position);
        StatusBarUtils.update(fragment.getActivity(), position);
    }
}

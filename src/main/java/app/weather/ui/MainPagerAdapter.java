/*
 * Builds the fragment for each of MainActivity's tab ids: WeatherHomeFragment for the weather tab,
 * Weather15DayFragment for the 15-day tab, and null for any other id.
 */
package app.weather.ui;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import app.widget.tab.FragmentTabAdapter;

import com.makemoney.calendar.R;

public class MainPagerAdapter extends FragmentTabAdapter {
    public final MainActivity mainActivity;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mainActivity = mainActivity;
    }

    @Override
    public Fragment createFragment(int resId) {
        if (resId != R.id.view_TabWeather) {
            if (resId != R.id.view_15Day) {
                return null;
            }
            return new Weather15DayFragment();
        }
        return new WeatherHomeFragment();
    }
}

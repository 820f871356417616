/*
 * Forwards each click, with its view, to the fragment's onCovidClick.
 */
package core.weather.biz.page.home;

import android.view.View;

import app.weather.ui.WeatherHomeFragment;

/**
 * Opens the epidemic page.
 */
public class CovidClickListener implements View.OnClickListener {
    private final WeatherHomeFragment fragment;

    public CovidClickListener(WeatherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCovidClick(v);
    }
}

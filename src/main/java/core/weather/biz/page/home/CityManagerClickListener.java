/*
 * Starts CityManageActivity from the fragment on each click, using the fragment's context for the
 * intent, so the fragment must be attached when the click arrives.
 */
package core.weather.biz.page.home;

import android.content.Intent;
import android.view.View;

import app.weather.ui.CityManageActivity;
import app.weather.ui.WeatherHomeFragment;

/**
 * Opens the city management screen.
 */
public class CityManagerClickListener implements View.OnClickListener {
    private final WeatherHomeFragment fragment;

    public CityManagerClickListener(WeatherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), CityManageActivity.class));
    }
}

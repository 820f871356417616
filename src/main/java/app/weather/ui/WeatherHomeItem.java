package app.weather.ui;

import com.weather.datadriven.api.bean.ModelWeatherHome;

import l.c.a.d_2;

/**
 * Keeps the presenter; onCache only passes the data on to the parent.
 */
public class WeatherHomeItem extends NoOpHomeListener {

    public final AqiActivity presenter;

    public WeatherHomeItem(AqiActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCache(@d_2 ModelWeatherHome data) {
        super.onCache(data);
    }

}

/*
 * Only the cache callback is overridden: the base class's handling runs first, then the AQI
 * activity gets the data. Every other callback keeps NoOpHomeListener's behaviour.
 */
package app.weather.ui;

import com.weather.datadriven.api.bean.ModelWeatherHome;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the cached home weather to the AQI screen.
 */
public class AqiHomeListener extends NoOpHomeListener {

    public final AqiActivity presenter;

    public AqiHomeListener(AqiActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCache(@NotNull ModelWeatherHome data) {
        super.onCache(data);
        presenter.showHome(data);
    }

}

/*
 * Pushes each weather value, null included, into Day15Model, then resets the pager's page count
 * from its daily items.
 */
package app.weather.ui

import androidx.lifecycle.Observer
import com.weather.datadriven.api.bean.ModelWeatherHome

class WeatherHomeObserver(private val fragment: Weather15DayFragment) : Observer<ModelWeatherHome?> {
    override fun onChanged(model: ModelWeatherHome?) {
        fragment.mDay15Model.updateHome(model)
        fragment.mAdapter.setDataCount(model)
    }
}

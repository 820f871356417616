package app.weather.ui

import a.u.v
import com.weather.datadriven.api.bean.ModelWeatherHome

class WeatherHomeObserver(private val fragment: Weather15DayFragment) : v<ModelWeatherHome> {
    override fun a(model: ModelWeatherHome?) {
        fragment.mDay15Model.updateHome(model)
        // A null model sets the adapter's item count to zero.
        fragment.mAdapter.setDataCount(model)
    }
}

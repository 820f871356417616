/*
 * Function object that forwards a cached ModelWeatherHome to the listener's onCache.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.ModelWeatherHome

class WeatherHomeCacheHandler(private val listener: WeatherHomeListener) : (ModelWeatherHome) -> Unit {
    override fun invoke(value: ModelWeatherHome) {
        listener.onCache(value)
    }
}

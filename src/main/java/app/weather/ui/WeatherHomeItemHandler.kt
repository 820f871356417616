/*
 * Function object that forwards a received ModelWeatherHome to the listener's onNext.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.ModelWeatherHome

class WeatherHomeItemHandler(private val listener: WeatherHomeListener) : (ModelWeatherHome) -> Unit {
    override fun invoke(value: ModelWeatherHome) {
        listener.onNext(value)
    }
}

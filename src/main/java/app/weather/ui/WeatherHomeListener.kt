/*
 * Callbacks for loading a ModelWeatherHome: start, cached value, new values, completion and
 * errors.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.ModelWeatherHome

interface WeatherHomeListener {
    fun onStart()

    fun onCache(value: ModelWeatherHome)

    fun onNext(value: ModelWeatherHome)

    fun onComplete()

    fun onError(e: Throwable)
}

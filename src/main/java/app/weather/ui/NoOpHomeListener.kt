/*
 * Home weather listener whose five callbacks all do nothing; it is open, so subclasses override
 * only what they use.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.ModelWeatherHome

open class NoOpHomeListener : WeatherHomeListener {
    override fun onStart() = Unit

    override fun onCache(home: ModelWeatherHome) = Unit

    override fun onNext(home: ModelWeatherHome) = Unit

    override fun onComplete() = Unit

    override fun onError(e: Throwable) = Unit
}

/*
 * Hands a locate to the shared LocationManager with a callback and an optional lifecycle; locate
 * adapts plain lambdas to that callback.
 */
package app.data.cache.location

import androidx.lifecycle.Lifecycle
import app.data.cache.holder.WeatherCallback
import app.weather.ui.City
import app.weather.ui.WeatherDetail
import app.weather.ui.WeatherError
import core.weather.biz.page.location.LocationManager

/** Locates the device and answers with the nearest city of the shipped city list. */
open class LocationClient {
    fun observe(callback: WeatherCallback, lifecycle: Lifecycle?) {
        // When getInstance returns null, nothing is started and no callback ever runs.
        LocationManager.getInstance()?.locate(callback, lifecycle)
    }

    fun observeWithLifecycle(callback: WeatherCallback, lifecycle: Lifecycle?) = observe(callback, lifecycle)

    /** The callback gets the located city, onFailure the reason a locate failed. */
    fun locate(callback: (City) -> Unit, lifecycle: Lifecycle?, onFailure: (Throwable) -> Unit = {}) = observe(object : WeatherCallback {
        // The success lambda gets a City built from detail.city, and a failure hands on
        // error.error.
        override fun onSuccess(detail: WeatherDetail) = callback(City(detail.city))

        override fun onFail(error: WeatherError) = onFailure(error.error)
    }, lifecycle)
}

/*
 * onSuccess receives the located detail, and onFail receives the error.
 */
package app.data.cache.holder

import app.weather.ui.WeatherDetail
import app.weather.ui.WeatherError

/** Outcome of a locate. */
interface WeatherCallback {
    fun onSuccess(detail: WeatherDetail)

    fun onFail(error: WeatherError)
}

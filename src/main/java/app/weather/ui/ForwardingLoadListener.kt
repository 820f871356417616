/*
 * Passes each success and failure on to the wrapped callback, and does nothing when that callback
 * is null.
 */
package app.weather.ui

import app.data.cache.holder.WeatherCallback

class ForwardingLoadListener(
    private val listener: WeatherCallback?,
) : WeatherCallback {

    override fun onSuccess(detail: WeatherDetail) {
        listener?.onSuccess(detail)
    }

    override fun onFail(error: WeatherError) {
        listener?.onFail(error)
    }
}

package app.weather.ui

import app.data.cache.holder.WeatherCallback
import lib.core.util.function.Action
import lib.core.util.function.ParamAction

/**
 * Splits a callback into two actions. The failure action gets no error, so its details are lost.
 */
class ForwardingSuccessFailListener(
    private val successListener: ParamAction<WeatherDetail>?,
    private val failListener: Action?,
) : WeatherCallback {

    override fun onSuccess(detail: WeatherDetail) {
        successListener?.call(detail)
    }

    override fun onFail(error: WeatherError) {
        failListener?.call()
    }
}

/*
 * Turns a WeatherCallback into two optional actions: success hands the detail to the success
 * action, failure calls the fail action without the error, and a null action is skipped.
 */
package app.weather.ui

import app.data.cache.holder.WeatherCallback
import app.base.function.Action
import base.kit.util.function.Action1

class ForwardingSuccessFailListener(
    private val successListener: Action1<WeatherDetail>?,
    private val failListener: Action?,
) : WeatherCallback {

    override fun onSuccess(detail: WeatherDetail) {
        successListener?.call(detail)
    }

    override fun onFail(error: WeatherError) {
        failListener?.call()
    }
}

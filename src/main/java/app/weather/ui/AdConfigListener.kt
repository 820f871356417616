/*
 * Callbacks for loading a ModelAdConfig, reporting start, a cached value, fresh values, completion
 * and errors.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.ModelAdConfig

interface AdConfigListener {
    fun onStart()

    fun onCache(value: ModelAdConfig)

    fun onNext(value: ModelAdConfig)

    fun onComplete()

    fun onError(e: Throwable)
}

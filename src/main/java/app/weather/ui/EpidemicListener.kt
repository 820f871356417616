package app.weather.ui

import com.weather.datadriven.api.bean.Epidemic

/**
 * Callbacks for loading an Epidemic: start, cached value, new values, completion and errors.
 */
interface EpidemicListener {
    fun onStart()

    fun onCache(epidemic: Epidemic)

    fun onNext(epidemic: Epidemic)

    fun onComplete()

    fun onError(e: Throwable)
}

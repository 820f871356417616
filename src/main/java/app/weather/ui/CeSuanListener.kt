/*
 * Callbacks for loading a CeSuanEntity: start, cached value, new values, completion and errors.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.CeSuanEntity

interface CeSuanListener {
    fun onStart()

    fun onCache(value: CeSuanEntity)

    fun onNext(value: CeSuanEntity)

    fun onComplete()

    fun onError(e: Throwable)
}

/*
 * Implements every CeSuanListener callback as a no-op, so an open subclass overrides only the
 * callbacks it needs.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.CeSuanEntity

open class CeSuanListenerAdapter : CeSuanListener {
    override fun onStart() {

    }

    override fun onCache(value: CeSuanEntity) {
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onNext(value: CeSuanEntity) {

    }
}

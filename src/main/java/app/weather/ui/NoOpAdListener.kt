/*
 * Ad config listener whose five callbacks all do nothing; it is open, so a subclass overrides only
 * the callbacks it needs.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.ModelAdConfig

open class NoOpAdListener : AdConfigListener {
    override fun onStart() = Unit
    override fun onCache(model: ModelAdConfig) = Unit
    override fun onNext(model: ModelAdConfig) = Unit
    override fun onComplete() = Unit
    override fun onError(e: Throwable) = Unit
}

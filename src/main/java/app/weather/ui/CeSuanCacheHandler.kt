/*
 * Function object that forwards a cached CeSuanEntity to the listener's onCache.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.CeSuanEntity

class CeSuanCacheHandler(private val listener: CeSuanListener) : (CeSuanEntity) -> Unit {
    override fun invoke(value: CeSuanEntity) {
        listener.onCache(value)
    }
}

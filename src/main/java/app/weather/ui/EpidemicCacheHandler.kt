/*
 * Function object that forwards a cached Epidemic to the listener's onCache.
 */
package app.weather.ui

import com.weather.datadriven.api.bean.Epidemic

class EpidemicCacheHandler(private val listener: EpidemicListener) : (Epidemic) -> Unit {
    override fun invoke(value: Epidemic) {
        listener.onCache(value)
    }
}

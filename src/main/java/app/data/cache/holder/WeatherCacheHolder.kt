/*
 * factory is the shared holder; each getCache call makes a new WeatherCache.
 */
package app.data.cache.holder

import app.weather.ui.WeatherCache

/** Hands out the weather loaders and caches. */
class WeatherCacheHolder private constructor() {
    fun getCache() = WeatherCache()

    companion object {
        val factory = WeatherCacheHolder()
    }
}

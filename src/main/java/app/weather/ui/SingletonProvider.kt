/*
 * Each singleton read returns WeatherRepository.lazyInstance, fetched anew rather than stored
 * here.
 */
package app.weather.ui

open class SingletonProvider {
    val singleton: WeatherRepository
        get() {
            return createSingleton()
        }

    private fun createSingleton() = WeatherRepository.lazyInstance
}

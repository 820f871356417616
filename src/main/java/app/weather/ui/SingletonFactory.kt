/*
 * Factory function that builds a new WeatherRepository on each call.
 */
package app.weather.ui

object SingletonFactory: () -> WeatherRepository {
    override fun invoke(): WeatherRepository {
        return WeatherRepository()
    }
}

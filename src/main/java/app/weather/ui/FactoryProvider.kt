/*
 * Singleton function object that builds a new WeatherFactory on every call.
 */
package app.weather.ui

import weather.factory.WeatherFactory

object FactoryProvider : () -> WeatherFactory {
    override fun invoke(): WeatherFactory = WeatherFactory()

}

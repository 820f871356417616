/*
 * Defines the formatted text and icon values that a daily forecast page reads. Either a forecast
 * day or today's live conditions can be shown through this one type.
 */
package weather.daily.data

/**
 * What one day's page shows: the header (date, sky, temperatures) and the six detail tiles, as text.
 */
abstract class ForecastData {
    abstract val time: Long
    abstract val weatherText: String
    abstract val weatherIcon: Int
    abstract val temperature: String
    abstract val temperatureRange: String

    abstract val somatosensoryTemp: String
    abstract val windDirection: String
    abstract val humidity: String
    abstract val pressure: String
    abstract val visibility: String
    abstract val cloudiness: String
}

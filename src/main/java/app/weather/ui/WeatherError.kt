package app.weather.ui

/** A failed locate and its cause. */
class WeatherError(val error: Throwable)

package app.weather.ui

/** A successful locate: the located city. */
class WeatherDetail(val city: LocatedCity)

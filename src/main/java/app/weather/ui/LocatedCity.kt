package app.weather.ui

/** The device's position and the nearest city of the shipped city list. */
class LocatedCity(val city: City, val lat: Double, val lon: Double)

package app.weather.ui

import app.data.cache.location.LocationClient

/** The shared location loader held by CacheHolder (WeatherRepository.locationClient). */
class Cache : LocationClient()

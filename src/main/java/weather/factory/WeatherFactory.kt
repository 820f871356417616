package weather.factory

/** Made by FactoryProvider; its callers use no member of it. */
class WeatherFactory

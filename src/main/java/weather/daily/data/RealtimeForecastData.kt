/*
 * Replaces every shown value except the date and the min/max range with the live reading whenever
 * realtime is present. A null realtime gives exactly the daily values. The weather text and icon
 * also fall back when the live sky or its text or logo is missing.
 */
package weather.daily.data

import com.weather.datadriven.api.bean.ModelWeatherHome.BeanDaily.BeanItem
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanRealtime
import kotlin.math.roundToInt

/** Today: the realtime values where there are some, the day's entry otherwise. */
class RealtimeForecastData(val realtime: BeanRealtime?, item: BeanItem, isNight: Boolean) :
    DailyForecastData(item, isNight) {

    override val weatherText: String get() = realtime?.skycon?.text ?: super.weatherText
    override val weatherIcon: Int get() = realtime?.skycon?.logo?.toIcon() ?: super.weatherIcon
    /**
     * The live temperature is rounded, so 26.6 gives 27°, while the fallback shows the day's
     * maximum.
     */
    override val temperature: String
        get() = realtime?.let { "${it.temperature.roundToInt()}°" } ?: super.temperature

    override val somatosensoryTemp: String
        get() = realtime?.let { "${it.apparent_temperature.roundToInt()}°" } ?: super.somatosensoryTemp
    override val windDirection: String
        get() = realtime?.let { listOfNotNull(it.direction?.desc, it.speed?.windLevel).joinToString(" ") }
            ?: super.windDirection
    /**
     * Uses the realtime's own preformatted humidity instead of building a percentage here.
     */
    override val humidity: String get() = realtime?.humidityFormat ?: super.humidity
    override val pressure: String get() = realtime?.let { "${it.pressure.roundToInt()}hPa" } ?: super.pressure
    override val visibility: String get() = realtime?.let { "${it.visibility.roundToInt()}km" } ?: super.visibility
    /**
     * Example: cloudrate 0.42 shows 42%.
     */
    override val cloudiness: String
        get() = realtime?.let { "${(it.cloudrate * 100).roundToInt()}%" } ?: super.cloudiness
}

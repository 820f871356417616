/*
 * Turns one day's entry into the display strings of ForecastData, rounding measurements and adding
 * their units.
 */
package weather.daily.data

import com.weather.datadriven.api.bean.ModelWeatherHome.BeanDaily.BeanItem
import kotlin.math.roundToInt

/** A day read from its daily entry; [isNight] picks the night sky (20h-32h) over the day's. */
open class DailyForecastData(val item: BeanItem, val isNight: Boolean) : ForecastData() {
    /**
     * Chosen once at construction; a missing period sky falls back to the whole-day sky, and with
     * neither the text is empty and the icon is 0.
     */
    private val skycon = (if (isNight) item.skycon_20h_32h else item.skycon_08h_20h) ?: item.skycon

    override val time: Long get() = item.time
    override val weatherText: String get() = skycon?.text ?: ""
    override val weatherIcon: Int get() = skycon?.logo?.toIcon() ?: 0
    /**
     * The header shows the day's maximum; the range gives min then max, for example 18°/27°.
     */
    override val temperature: String get() = "${item.temperatureMax}°"
    override val temperatureRange: String get() = "${item.temperatureMin}°/${item.temperatureMax}°"

    override val somatosensoryTemp: String get() = "${item.apparent_temperature.roundToInt()}°"
    /**
     * Direction and level are joined by a space; a missing part is dropped, and with both missing
     * the text is empty.
     */
    override val windDirection: String
        get() = listOfNotNull(item.direction_avg?.desc, item.speed_avg?.windLevel).joinToString(" ")
    override val humidity: String get() = "${item.humidity}%"
    override val pressure: String get() = "${item.pressure.roundToInt()}hPa"
    override val visibility: String get() = "${item.visibility.roundToInt()}km"
    /**
     * cloudrate is a fraction, so 0.35 becomes 35%.
     */
    override val cloudiness: String get() = "${(item.cloudrate * 100).roundToInt()}%"
}

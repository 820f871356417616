/*
 * Stores a forecast and an optional city through setData and fills the header row from them on
 * bind; nothing is bound until setData has run.
 */
package app.weather.ui

import app.multitype.AdapterItem
import app.ui.lifecycle.DateFormatter
import com.makemoney.calendar.R
import lib.base.adapter.ItemViewHolder
import lib.kit.util.TimeUtils
import java.text.SimpleDateFormat
import weather.daily.data.ForecastData

/**
 * The header of a 15-day page: the day's date and weekday, its temperature (today: the realtime
 * one), sky and low/high.
 */
class WeatherDayTopItem : AdapterItem(R.layout.w_frgmt_15day_weather_item_top) {
    private var data: ForecastData? = null
    private var cityWeather: CityWeather? = null

    fun setData(forecast: ForecastData, isToday: Boolean, city: CityWeather?) {
        data = forecast
        cityWeather = city
    }

    override fun onBind(holder: ItemViewHolder<*>) {
        val forecast = data ?: return
        // Formats the month and day without zero padding; a new formatter is made on each bind.
        val date = TimeUtils.format(forecast.time, SimpleDateFormat("M月d日"))
        // With a city, its title and a space come before the date; without one, the date stands
        // alone.
        val title = cityWeather?.cityTitle?.let { "$it " } ?: ""
        // DateFormatter's description of the same time follows the date.
        holder.setText(R.id.view_DayDate, "$title$date ${DateFormatter.describeDay(forecast.time)}")
        holder.setText(R.id.view_DayTemperature, forecast.temperature)
        holder.setText(R.id.view_DayWeather, forecast.weatherText)
        holder.setText(R.id.view_DayTemperatureRange, forecast.temperatureRange)
        holder.setImageResource(R.id.view_DayWeatherIcon, forecast.weatherIcon)
    }
}

/*
 * Builds the card list for one day of a multi-day forecast and hands it to the adapter. bindItem
 * picks the day's entry by index and chooses realtime-based or daily-based forecast data depending
 * on whether that day is today's date. It then turns the day's hourly entries into a
 * ForecastHourList, fills the four card items and replaces the adapter's whole item list. The card
 * instances are created once per builder and reused on every call, so each call overwrites the
 * previous day's data. The hourly card is left out for overdue days.
 */
package weather.daily.card

import app.common.AppSettings
import app.multitype.AdapterItem
import app.multitype.MultiTypeAdapter
import app.weather.ui.CityWeather
import app.weather.ui.WeatherDayTopItem
import com.weather.datadriven.api.bean.ModelWeatherHome
import com.weather.widget.weather.hour24.ForecastHourList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import lib.kit.util.TimeUtils
import weather.daily.data.DailyForecastData
import weather.daily.data.ForecastData
import weather.daily.data.RealtimeForecastData

class DayForecastBuilder(val adapter: MultiTypeAdapter<AdapterItem>) {

  private val header = WeatherDayTopItem()
  private val hourCard = HourlyCardItem()
  private val indexCard = IndexCardItem()
  private val liveCard = LiveCardItem()

  /**
   * 当前是否为夜间
   *
   * @return 当前小时早于 8 点或不早于 20 点时为 true
   */
  private val isNightTime: Boolean
    get() {
      val date = Date(System.currentTimeMillis())
      val calendar = Calendar.getInstance()
      calendar.time = date
      val hour = calendar[Calendar.HOUR_OF_DAY]
      // Hours 0 to 7 and 20 to 23 count as night: 7 gives true, 8 gives false, 20 gives true.
      return hour < 8 || hour >= 20
    }

  /**
   * 按位置绑定某一天的各个卡片，没有该天数据时返回 false
   */
  fun bindItem(position: Int, model: ModelWeatherHome?, cityWeather: CityWeather?): Boolean {
    // Returns false when the model, its daily block or the item list is null.
    val dailyItem = model?.daily?.item?.get(position) ?: return false

    val padDate = dailyItem.time
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val shf = SimpleDateFormat("yyyy-MM-dd HH")
    // Compares calendar dates only, so any time on the same yyyy-MM-dd as the current time counts
    // as today.
    val isToday = TimeUtils.formatTime(AppSettings.currentTimeMillis(), sdf) == TimeUtils.formatTime(padDate, sdf)
    val isNight = isNightTime
    val forecast: ForecastData = if (isToday) {
      RealtimeForecastData(model.realtime, dailyItem, isNight)
    } else {
      DailyForecastData(dailyItem, isNight)
    }
    val forecastHour = ForecastHourList()
    if (!dailyItem.isOverdue) {
      val hourlyData = model.hourly?.getHourlyOfDay(padDate)
      val currentHourStr = TimeUtils.formatTime(AppSettings.currentTimeMillis(), shf)
      if (hourlyData != null) {
        for (hourly in hourlyData) {
          val hourItem = ForecastHourList.ForecastHour()
          // For today the realtime AQI and wind replace each hour's own values, so every hour of
          // today shows the same AQI and wind.
          val aqi = if (isToday) model.realtime?.aqi else hourly.aqi
          val cloudRate = hourly.cloudrate
          val beanSpeed = if (isToday) model.realtime?.speed else hourly.windSpeed

          if (aqi != null) {
            hourItem.mAqiDesc = hourly.getAqiEnum().names
            hourItem.mAqiValue = aqi.value.toInt()
            hourItem.mAqiLevel = aqi.value.toInt()
            hourItem.mAqiLevelColor = hourly.getAqiEnum().color
            hourItem.mAqiLevelColorLight = hourly.getAqiEnum().color
          }

          if (cloudRate != null) {
            hourItem.mCloudCover = cloudRate.value.toInt()
          }
          hourItem.mIcon = hourly.getSkycon().logo.toIcon()
          hourItem.mCondition = hourly.getSkycon().text
          hourItem.mTemperature = hourly.temperature

          hourItem.mPredictTime = hourly.getDate()
          if (beanSpeed != null) {
            hourItem.mWindLevel = beanSpeed.windLevel
            // Multiplies the level by 3.6 and truncates, e.g. 5.0 becomes 18.
            hourItem.mWindSpeed = (beanSpeed.level * 3.6).toInt()
            hourItem.mWindDir = beanSpeed.desc
          } else {
            // Without wind data the level and direction show "无" and the speed shows 0.
            hourItem.mWindLevel = "无"
            hourItem.mWindSpeed = 0
            hourItem.mWindDir = "无"
          }
          forecastHour.mForecastHour.add(hourItem)
        }
      }
      if (isToday) {
        forecastHour.mDesc = model.hourly?.description
      }
    }

    header.setData(forecast, isToday, cityWeather)
    // Sunrise and sunset come from realtime data for today and from the day's own entry otherwise.
    hourCard.setData(forecastHour, isToday, if (isToday) model.realtime?.astro else dailyItem.astro)
    indexCard.bindIndexes(forecast)
    if (isToday) {
      liveCard.bindRealtime(model.realtime)
    } else {
      liveCard.bindDaily(dailyItem)
    }

    // Card order is header, hourly (only when the day is not overdue), index, then live.
    val list = ArrayList<AdapterItem>()
    list.add(header)
    if (!dailyItem.isOverdue) {
      list.add(hourCard)
    }
    list.add(indexCard)
    list.add(liveCard)
    adapter.setItems(list)
    return true
  }
}

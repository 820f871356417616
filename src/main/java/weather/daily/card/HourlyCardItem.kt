/*
 * Card that draws the 24-hour chart from the data last passed to setData. onBind skips the view
 * until setData has run once, and it passes sunrise, sunset and the current time, showing the
 * "now" marker only when the day is today.
 */
package weather.daily.card

import app.multitype.AdapterItem
import com.makemoney.calendar.R
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanDaily.BeanItem.BeanAstro
import com.weather.widget.weather.hour24.ForecastHourList
import com.weather.widget.weather.hour24.Hour24View
import app.common.AppSettings
import lib.base.adapter.ItemViewHolder

class HourlyCardItem : AdapterItem(R.layout.w_frgmt_15day_weather_item_24hour) {
  private var forecastHourList: ForecastHourList? = null
  private var isToday: Boolean = false
  private var beanAstro: BeanAstro? = null

  override fun onBind(holder: ItemViewHolder<*>) {
    if (forecastHourList != null) {
      val hour24View = holder.getView<Hour24View>(R.id.hour_24)
      hour24View.setShowNow(isToday)
      hour24View.setData(forecastHourList, beanAstro?.sunrise,
          beanAstro?.sunset, AppSettings.currentTimeMillis())
    }
  }

  /**
   * Only stores the values; the chart changes when the adapter next binds this item.
   */
  fun setData(list: ForecastHourList, today: Boolean, astro: BeanAstro?) {
    isToday = today
    forecastHourList = list
    beanAstro = astro
  }
}

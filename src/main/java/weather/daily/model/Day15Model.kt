/*
 * Holds the 15-day tab's bound state and calls notifyChange after each update, so every bound
 * property of the layout is read again.
 */
package weather.daily.model

import androidx.databinding.BaseObservable
import app.weather.ui.CityWeather
import app.weather.ui.page.day15.listener.Day15Listener
import com.weather.datadriven.api.bean.ModelWeatherHome

/**
 * The 15-day tab's state, bound to its layout: the current city, its days and the page shown.
 */
class Day15Model : BaseObservable(), Day15Listener {
    override var title: String? = null
        private set

    override var days: List<Long> = emptyList()
        private set

    /**
     * Assigning this directly does not refresh the layout; selectPage does.
     */
    override var page: Int = 0

    fun updateHome(model: ModelWeatherHome?) {
        // Only the day times are kept; a missing model or daily list yields no days.
        days = model?.daily?.item?.map { it.time } ?: emptyList()
        notifyChange()
    }

    fun updateCityWeather(city: CityWeather) {
        title = city.cityTitle
        notifyChange()
    }

    fun selectPage(position: Int?) {
        // A null position leaves the page and the layout untouched.
        if (position == null) return
        page = position
        notifyChange()
    }
}

/*
 * Carries the city and the day that the 15-day tab should show between tabs of one activity. The
 * home tab sets the city, and openDay turns a day into a page index of that city.
 */
package weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.weather.ui.CityWeather
import common.kit.cache.keys.CacheKeys

/**
 * Shared by the home tab and the 15-day tab (activity scope): the city the 15-day tab shows and
 * the page (day) to show.
 */
class Day15ViewModel : ViewModel() {
    val currentCityLiveData = MutableLiveData<CityWeather>()

    val pageLiveData = MutableLiveData<Int>()

    /** The home tab's current city page. */
    fun setCurrentCity(city: CityWeather?) {
        // The identity check skips posting the same object again, so observers are not woken by a
        // repeated call; null is ignored.
        if (city != null && city !== currentCityLiveData.value) currentCityLiveData.value = city
    }

    /**
     * Turns the 15-day tab to the day given (a time in ms, or a day's key) in the current city's
     * days; anything else, or no current city, changes nothing.
     */
    fun openDay(day: Any?) {
        // Accepts any Number, such as an Int or Long time, or a cache key; any other type returns
        // early.
        val time = (day as? Number)?.toLong() ?: (day as? CacheKeys.Key)?.time ?: return
        val city = currentCityLiveData.value ?: return
        // Uses findDayIndex of the city that is current at call time.
        pageLiveData.value = city.findDayIndex(time)
    }
}

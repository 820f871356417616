/*
 * On each non-null city, it updates the fragment's Day15Model and binds that city's weather
 * LiveData to the fragment's weather observer. A null city is ignored.
 */
package app.weather.ui

import androidx.lifecycle.Observer

class CurrentCityObserver(private val fragment: Weather15DayFragment) : Observer<CityWeather?> {

    override fun onChanged(city: CityWeather?) {
        if (city != null) {
            fragment.mDay15Model.updateCityWeather(city)
            fragment.mLiveManager.bind(city.weatherLiveData, fragment.observerWeatherData)
        }
    }
}

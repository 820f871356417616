/*
 * Stores the emitted city on the holder first, so the weather observer bound next can read it.
 */
package app.weather.ui

import androidx.lifecycle.Observer

class ViewHolderCityObserver(private val holder: Day15ViewHolder) : Observer<CityWeather> {
    override fun onChanged(city: CityWeather) {
        holder.currentCity = city
        holder.mLiveManager.bind(city.weatherLiveData, holder.weatherObserver)
    }
}

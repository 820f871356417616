package app.weather.ui

import a.u.v

class ViewHolderCityObserver(private val holder: Day15ViewHolder) : v<CityWeather> {
    override fun a(city: CityWeather) {
        // Set before binding, because the weather observer reads currentCity.
        holder.currentCity = city
        holder.mLiveManager.bind(city.weatherLiveData, holder.weatherObserver)
    }
}

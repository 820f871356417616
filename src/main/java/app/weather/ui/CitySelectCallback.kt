/*
 * Adds a city chosen in search to the city management screen.
 */
package app.weather.ui

import base.kit.util.function.Action1

class CitySelectCallback(val activity: CityManageActivity) : Action1<City> {
    override fun call(city: City) {
        CityManageActivity.addCityFromSearch(this.activity, city)
    }
}

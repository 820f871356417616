package app.weather.ui

import base.kit.util.function.Action1

class CityLoadCallback<T>(val activity: CityManageActivity) : Action1<LocatedCity> {
    override fun call(it: LocatedCity) {
        // Wraps the located result in City before insertCityItem places it.
        CityManageActivity.insertCityItem(this.activity, City(it))
    }

}

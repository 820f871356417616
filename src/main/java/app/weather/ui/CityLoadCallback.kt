/*
 * Wraps each located city in a City and inserts it into the activity's list.
 */
package app.weather.ui

import base.kit.util.function.Action1

class CityLoadCallback(val activity: CityManageActivity) : Action1<LocatedCity> {
    override fun call(located: LocatedCity) {
        CityManageActivity.insertCityItem(this.activity, City(located))
    }

}

/*
 * Forwards to CityManageActivity.openAddCity, or runs a LoadCityAction built on a CityLoadContext
 * for the given screen.
 */
package app.core.ui.navigation

import app.weather.ui.CityLoadContext
import app.weather.ui.CityManageActivity
import app.weather.ui.LoadCityAction

/** The city-management screen's two actions: adding a city, and locating the GPS city. */
object ActivityActions {
    fun openAddCity(activity: CityManageActivity) = CityManageActivity.openAddCity(activity)

    fun locateCity(activity: CityManageActivity) = LoadCityAction(CityLoadContext(activity)).invoke()
}

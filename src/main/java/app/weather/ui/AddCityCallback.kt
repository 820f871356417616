/*
 * A (City) -> Unit function bound to one activity, usable wherever Kotlin code expects such a
 * callback.
 */
package app.weather.ui

class AddCityCallback(val activity: CityManageActivity) : Function1<City, Unit> {
	override fun invoke(city: City) {
		// Same path as a search selection: the city goes through addCityFromSearch.
		CityManageActivity.addCityFromSearch(this.activity, city)
	}
}

/*
 * Passes a city chosen in the GPS refresh row to the manage activity's add path.
 */
package app.weather.ui

class GpsCityAddCallback(val factory: GpsRefreshHolderFactory) : Function1<City, Unit> {
	override fun invoke(city: City) {
		// A GPS city from the refresh row takes the same path as a searched city.
		CityManageActivity.addCityFromSearch(this.factory.activity, city)
	}
}

package app.weather.ui

class GpsCitySetLambda(val factory: GpsRefreshHolderFactory) : Function1<City, Unit> {
	override fun invoke(p1: City) {
		// A GPS city from the refresh row takes the same path as a searched city.
		CityManageActivity.addCityFromSearch(this.factory.activity, p1)
	}
}

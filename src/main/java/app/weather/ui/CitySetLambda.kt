package app.weather.ui

class CitySetLambda(val activity: CityManageActivity) : Function1<City, Unit> {
	override fun invoke(p1: City) {
		// Same path as a search selection: the city goes through addCityFromSearch.
		CityManageActivity.addCityFromSearch(this.activity, p1)
	}
}

package app.weather.ui

class ItemMoveLambda(val factory: RecyclerAdapterFactory) : Function2<Int, Int, Unit> {
	override fun invoke(p1: Int, p2: Int) {
		// The item moves in the list first, so the refresh sees the new order.
		CityManageActivity.getCityItems(this.factory.activity).moveItem(p1, p2)
		CityManageActivity.refreshCityList(this.factory.activity)
	}
}

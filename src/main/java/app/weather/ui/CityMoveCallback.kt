/*
 * Handles a drag-sort move from one list position to another: the manage screen's city items are
 * reordered, then its list is refreshed.
 */
package app.weather.ui

class CityMoveCallback(val factory: DragSortCallbackFactory) : Function2<Int, Int, Unit> {
	override fun invoke(from: Int, to: Int) {
		// The item moves in the list first, so the refresh sees the new order.
		CityManageActivity.getCityItems(this.factory.activity).moveItem(from, to)
		CityManageActivity.refreshCityList(this.factory.activity)
	}
}

/*
 * Creates a GpsRefreshHolder whose found-city callback is a GpsCityAddCallback bound to this
 * factory.
 */
package app.weather.ui

class GpsRefreshHolderFactory(val activity: CityManageActivity) : Function0<GpsRefreshHolder> {
	override fun invoke(): GpsRefreshHolder {
		return GpsRefreshHolder(this.activity, GpsCityAddCallback(this))
	}
}

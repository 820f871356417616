/*
 * Owns the GPS refresh row of the city management screen. It finds its views on the activity,
 * which must already have its layout set since both lookups use !!. It then starts with the
 * spinner stopped and wires the row's click handler.
 */
package app.weather.ui

import android.view.View
import com.makemoney.calendar.R
import com.weather.app.ui.homeweather.widget.RotateImageView

class GpsRefreshHolder(val activity: CityManageActivity, val onGetGpsCity: (City) -> Unit) {
	val animationView: RotateImageView = this.activity.findViewById<RotateImageView>(R.id.view_GpsRefreshAnimation)!!
	val refreshLayout: View = this.activity.findViewById<View>(R.id.layout_GpsRefresh)!!

	init {
		this.animationView.setEnableAnimation(false)
		this.refreshLayout.setOnClickListener(GpsRefreshClickListener(this))
	}

	/**
	 * The refresh row shows only when hasGpsCity is false.
	 */
	fun updateVisibility(hasGpsCity: Boolean) {
		this.refreshLayout.visibility = if (hasGpsCity) View.GONE else View.VISIBLE
	}

}

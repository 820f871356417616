/*
 * One row of the city management list, bound to a single city. onBind sets the names, highlights
 * the row of the current city, and shows delete and drag controls only for non-GPS cities while
 * the adapter is in drag mode. Otherwise it shows a temperature summary loaded through the
 * activity's city manager.
 */
package app.weather.ui

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.multitype.AdapterItem
import lib.base.adapter.ItemViewHolder
import com.makemoney.calendar.R

class CityItem(val activity: CityManageActivity, val city: City) : AdapterItem(R.layout.activity_city_manage_listitem) {
	override fun onBind(holder: ItemViewHolder<*>) {
		holder.setText(R.id.view_City, this.city.cityManagerList_CityTitle)
		// The GPS-located city's name is drawn larger, 18dp against 16dp.
		holder.getView<TextView>(R.id.view_City).setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (this.city.isGpsLocal()) 18f else 16f)
		holder.setText(R.id.view_Area, this.city.cityManagerList_CityDetail)
		holder.getView<View>(R.id.layout_Content).isSelected = this.city == activity.cityManager.getCurrentCity()

		val gpsLocal = city.isGpsLocal()

		holder.getView<View>(R.id.view_LocalFlag).visibility = if (this.city.isShowGpsIco) View.VISIBLE else View.GONE
		// Resets any horizontal offset left on a reused row view.
		holder.getView<View>(R.id.layout_Content).translationX = 0f
		val weatherText = holder.getView<TextView>(R.id.view_Weather)
		// The GPS city never gets delete or drag controls, so it cannot be removed or moved from
		// this row.
		if (!gpsLocal) {
			val isDragEnabled = activity.adapter.isDragEnabled
			val visibility = if (isDragEnabled) View.VISIBLE else View.GONE
			holder.getView<View>(R.id.view_Delete).visibility = visibility
			holder.getView<View>(R.id.view_Drag).visibility = visibility
			weatherText.visibility = if (isDragEnabled) View.GONE else View.VISIBLE
			// Listeners are set only in drag mode; in normal mode the controls are hidden.
			if (isDragEnabled) {
				holder.getView<View>(R.id.view_Drag).setOnTouchListener(DragTouchListener(this, holder))
				holder.getView<View>(R.id.view_Delete).setOnClickListener(DeleteClickListener(this))
			}
		} else {
			holder.getView<View>(R.id.view_Delete).visibility = View.GONE
			holder.getView<View>(R.id.view_Drag).visibility = View.GONE
			weatherText.visibility = View.VISIBLE
		}

		if (this.city.adcode == this.activity.currentCity?.adcode) {
			holder.getItemView().setBackgroundColor(0xFFF4F5F9.toInt())
		} else {
			holder.getItemView().setBackgroundColor(0xFFFFFFFF.toInt())
		}
		// Weather text shows only outside drag mode or for the GPS city; the GPS city loads with
		// LAZY, other cities only from cache.
		if (weatherText.visibility == View.VISIBLE) {
			val temperatureBinder = TemperatureBinder(weatherText)
			if (city.isGpsLocal()) {
				activity.cityManager.loadHomeOnline(city, activity.lifecycle, LoadModel.LAZY, temperatureBinder)
			} else {
				activity.cityManager.loadHomeOnline(city, activity.lifecycle, LoadModel.CACHE_ONLY, temperatureBinder)
			}

		}
	}
}

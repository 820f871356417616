package app.weather.ui

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.multitype.AdapterItem
import lib.base.adapter.ItemViewHolder
import com.makemoney.calendar.R

/**
 * One row of the city list; bind runs again on every rebind, so each branch sets every visibility
 * it uses.
 */
class CityItem(val activity: CityManageActivity, val city: City) : AdapterItem(R.layout.activity_city_manage_listitem) {
	override fun onBind(holder: ItemViewHolder<*>) {
		holder.setText(R.id.view_City, this.city.cityManagerList_CityTitle)
		(holder.getView(R.id.view_City) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (this.city.isGpsLocal()) 18f else 16f)
		holder.setText(R.id.view_Area, this.city.cityManagerList_CityDetail)
		holder.getView<View>(R.id.layout_Content).isSelected = this.city == activity.cityManager.getCurrentCity()

		val gpsLocal = city.isGpsLocal()

		holder.getView<View>(R.id.view_LocalFlag).visibility = if (this.city.isShowGpsIco) View.VISIBLE else View.GONE
		// Clears any translation a recycled row may still carry.
		holder.getView<View>(R.id.layout_Content).translationX = 0f
		val view_Weather = holder.getView(R.id.view_Weather) as TextView
		// The GPS city never shows drag or delete controls, even in edit mode.
		if (!gpsLocal) {
			val isDragEnabled = activity.adapter.isDragEnabled
			val visibility = if (isDragEnabled) View.VISIBLE else View.GONE
			holder.getView<View>(R.id.view_Delete).visibility = visibility
			holder.getView<View>(R.id.view_Drag).visibility = visibility
			view_Weather.visibility = if (isDragEnabled) View.GONE else View.VISIBLE
			if (isDragEnabled) {
				holder.getView<View>(R.id.view_Drag).setOnTouchListener(DragTouchListener(this, holder))
				holder.getView<View>(R.id.view_Delete).setOnClickListener(DeleteClickListener(this@CityItem))
			}
		} else {
			holder.getView<View>(R.id.view_Delete).visibility = View.GONE
			holder.getView<View>(R.id.view_Drag).visibility = View.GONE
			view_Weather.visibility = View.VISIBLE
		}

		// Matching is by adcode, not by object identity.
		if (this.city.adcode == this.activity.currentCity?.adcode) {
			holder.getItemView().setBackgroundColor(0xFFF4F5F9.toInt())
		} else {
			holder.getItemView().setBackgroundColor(0xFFFFFFFF.toInt())
		}
		// Weather loads only while the text is visible, so never for a non-GPS row in edit mode.
		if (view_Weather.visibility == View.VISIBLE) {
			val textView = view_Weather
			val temperatureBinder = TemperatureBinder(textView)
			// Only the GPS city loads with LAZY; every other row uses CACHE_ONLY.
			if (city.isGpsLocal()) {
				activity.cityManager.loadHomeOnline(city, activity.lifecycle, LoadModel.LAZY, temperatureBinder)
			} else {
				activity.cityManager.loadHomeOnline(city, activity.lifecycle, LoadModel.CACHE_ONLY, temperatureBinder)
			}

		}
	}
}

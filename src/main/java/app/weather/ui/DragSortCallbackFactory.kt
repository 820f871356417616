/*
 * Each time it is invoked, builds a drag-sort callback over the manage screen's RecyclerView,
 * whose moves go to a CityMoveCallback of this factory.
 */
package app.weather.ui

import androidx.recyclerview.widget.RecyclerView
import com.makemoney.calendar.R

class DragSortCallbackFactory(val activity: CityManageActivity) : Function0<DragSortCallback> {
	override fun invoke(): DragSortCallback {
		// Needs the RecyclerView in the layout; the cast throws if findViewCached returns null.
		return DragSortCallback(this.activity.findViewCached(R.id.view_RecyclerView) as RecyclerView, CityMoveCallback(this))
	}

}

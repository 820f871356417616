/*
 * Starts dragging the row as soon as a finger touches its drag handle.
 */
package app.weather.ui

import android.view.MotionEvent
import android.view.View
import lib.base.adapter.ItemViewHolder

class DragTouchListener(val item: CityItem, val holder: ItemViewHolder<*>) : View.OnTouchListener {
	override fun onTouch(v: View?, event: MotionEvent): Boolean {
		if (event.action == MotionEvent.ACTION_DOWN) {
			item.activity.adapter.startDrag(holder)
		}
		// Consumes every touch event, so the handle's view does no other touch handling.
		return true
	}
}

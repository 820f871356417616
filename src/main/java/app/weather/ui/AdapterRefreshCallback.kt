/*
 * Boolean callback that ignores its argument and makes the activity's city item list redraw every
 * row, then update its state.
 */
package app.weather.ui

import base.kit.util.function.Action1

class AdapterRefreshCallback(val activity: CityManageActivity) : Action1<Boolean> {
    override fun call(dragging: Boolean?) {
        CityManageActivity.getCityItems(this.activity).notifyDataSetChanged()
        CityManageActivity.getCityItems(this.activity).updateState()
    }

}

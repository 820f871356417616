package app.weather.ui

import base.kit.adapter.list.ItemList

class ListChangeListener(val activity: CityManageActivity) : ItemList.Listener<CityItem> {
    override fun onChanged(list: ItemList<CityItem>) {
        // Any change to the list re-evaluates the edit button.
        CityManageActivity.refreshEditButton(this.activity)
        // The GPS city, when first, keeps its place: no row is dragged above it.
        this.activity.adapter.setLockedPositions(if (list.items.firstOrNull()?.city?.isGpsLocal() == true) intArrayOf(0) else IntArray(0))
    }

}

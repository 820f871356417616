package app.weather.ui

import base.kit.adapter.list.ItemList

class ListChangeListener<D>(val activity: CityManageActivity) : ItemList.Listener<CityItem> {
    override fun onChanged(list: ItemList<CityItem>) {
        // Any change to the list re-evaluates the edit button.
        CityManageActivity.refreshEditButton(this.activity)
    }

}

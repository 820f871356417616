/*
 * Binds the city's manage-list title and detail texts into the two text views of the suggestion
 * row layout.
 */
package app.weather.ui

import app.multitype.AdapterItem
import com.makemoney.calendar.R
import lib.base.adapter.ItemViewHolder

/** One search result: the city's name and its province and city. */
class SearchSuggestionItem(val city: City) : AdapterItem(R.layout.activity_city_manage_add_search_item) {
    override fun onBind(holder: ItemViewHolder<*>) {
        holder.setText(R.id.view_City, this.city.cityManagerList_CityTitle)
        holder.setText(R.id.view_Area, this.city.cityManagerList_CityDetail)
    }
}

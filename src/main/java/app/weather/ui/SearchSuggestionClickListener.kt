/*
 * Finishes the search activity with the tapped suggestion's city; the holder, view and position
 * are not used.
 */
package app.weather.ui

import android.view.View
import app.multitype.MultiTypeAdapter
import lib.base.adapter.ItemViewHolder

class SearchSuggestionClickListener(val activity: CityAddSearchActivity) : MultiTypeAdapter.OnItemClickListener<SearchSuggestionItem> {
    override fun onItemClick(holder: ItemViewHolder<SearchSuggestionItem>, item: SearchSuggestionItem, view: View, position: Int) {
        this.activity.finishWithCity(item.city)
    }
}

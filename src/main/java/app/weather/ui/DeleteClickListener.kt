/*
 * Removes the row's city from the activity's list when the delete control is tapped.
 */
package app.weather.ui

import android.view.View

class DeleteClickListener(val item: CityItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        CityManageActivity.removeCityItem(item.activity, item.city)
    }
}

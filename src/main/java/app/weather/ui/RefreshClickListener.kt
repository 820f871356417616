/*
 * Opens the add-city screen on click, without the canAddCity check.
 */
package app.weather.ui

import android.view.View

class RefreshClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CityManageActivity.openAddCity(this.activity)
    }
}

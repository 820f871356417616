/*
 * Opens the add-city screen on click, but only while the activity reports canAddCity.
 */
package app.weather.ui

import android.view.View

class ConditionalClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (this.activity.canAddCity())
            CityManageActivity.openAddCity(this.activity)
    }
}

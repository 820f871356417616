/*
 * A click handler bound to one city-management activity, for use wherever a View.OnClickListener
 * is required.
 */
package app.weather.ui

import android.view.View
import app.core.ui.navigation.ActivityActions

/**
 * Any click opens add-city for this activity, whatever view was tapped.
 */
class AddCityClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityActions.openAddCity(this.activity)
    }
}

package app.weather.ui

import android.view.View
import app.core.ui.navigation.ActivityActions

class LocateClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any click locates the GPS city.
        ActivityActions.locateCity(this.activity)
    }
}

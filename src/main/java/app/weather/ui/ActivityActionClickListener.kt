package app.weather.ui

import android.view.View
import app.core.ui.navigation.ActivityActions

/**
 * Any click launches the primary action for this activity, whatever view was tapped.
 */
class ActivityActionClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityActions.launchPrimary(this.activity)
    }
}

package app.weather.ui

import android.view.View
import app.core.ui.navigation.ActivityActions

class ActionClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any click launches the secondary action with this activity.
        ActivityActions.launchSecondary(this.activity)
    }
}

/*
 * Closes the search activity on any click of the view it is set on.
 */
package app.weather.ui

import android.view.View

class CloseClickListener(val activity: CityAddSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.activity.finish()
    }
}

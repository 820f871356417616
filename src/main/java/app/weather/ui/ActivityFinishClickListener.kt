/*
 * Click handler that closes the city management screen by finishing its activity.
 */
package app.weather.ui

import android.view.View

class ActivityFinishClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.activity.finish()
    }
}

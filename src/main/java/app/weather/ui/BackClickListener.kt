/*
 * Finishes the activity it was built with, whichever view was clicked.
 */
package app.weather.ui

import android.app.Activity
import android.view.View

/**
 * Closes the screen; the back button of an action bar.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

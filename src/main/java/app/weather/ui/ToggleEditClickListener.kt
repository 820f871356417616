/*
 * Switches the list adapter between drag (edit) mode and normal mode on each click.
 */
package app.weather.ui

import android.view.View

class ToggleEditClickListener(val activity: CityManageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isDragEnabled = this.activity.adapter.isDragEnabled
        this.activity.adapter.isDragEnabled = !isDragEnabled
    }
}

/*
 * Empties the search activity's text field, reached through Kotlin synthetic view binding, on any
 * click.
 */
package app.weather.ui

import android.view.View
import kotlinx.android.synthetic.main.activity_city_manage_add_search.view_EditText

class SearchClearClickListener(val activity: CityAddSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.activity.view_EditText.setText("")
    }
}

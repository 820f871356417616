/*
 * Forwards each page value, null included, to the fragment's Day15Model selectPage.
 */
package app.weather.ui

import androidx.lifecycle.Observer

class PageObserver(private val fragment: Weather15DayFragment): Observer<Int?> {
    override fun onChanged(page: Int?) {
        fragment.mDay15Model.selectPage(page)
    }

}

package app.weather.ui

import a.u.v

class PageObserver(private val fragment: Weather15DayFragment): v<Int> {
    override fun a(integer: Int?) {
        // The page value is passed on unchecked, null included.
        fragment.mDay15Model.selectPage(integer)
    }

}

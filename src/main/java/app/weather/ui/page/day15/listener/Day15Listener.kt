/*
 * The contract between the 15-day tab's layout and its host: a read-only title and day values, and
 * a writable current page index.
 */
package app.weather.ui.page.day15.listener

/**
 * What the 15-day tab's layout shows: the city's title, the days of the tab header and the page
 * (day) shown, which the pager writes back when the user turns it.
 */
interface Day15Listener {
    val title: String?
    val days: List<Long>
    var page: Int
}

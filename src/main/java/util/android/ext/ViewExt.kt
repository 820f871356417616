/*
 * Sets the visibility every time, even when the view already has that value.
 */
package util.android.ext

import android.view.View

/** Shows the view, or takes it out of the layout. */
fun View.view(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

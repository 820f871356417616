/*
 * Turns any editor action into a search of the field's current text, even when that text is empty.
 */
package app.weather.ui

import android.view.KeyEvent
import android.widget.TextView

class SearchEditorActionListener(val activity: CityAddSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any editor action (the keyboard's search key) searches the typed name.
        this.activity.search(v.text.toString())
        // Returning true marks the action as consumed.
        return true
    }
}

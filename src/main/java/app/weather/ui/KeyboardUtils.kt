/*
 * Focuses a field and opens the keyboard through utilcode's same-named class, called by its full
 * name.
 */
package app.weather.ui

import android.widget.EditText

object KeyboardUtils {
    /** Gives the field the focus and opens the soft keyboard for it. */
    fun focus(editText: EditText) {
        editText.requestFocus()
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(editText)
    }
}

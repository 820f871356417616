/*
 * Collects settings through its setters and the message field, then builds a new AlertDialog on
 * each show and keeps it for dismiss.
 */
package app.weather.ui

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A small tips dialog: icon, title, message and one button. It is built when shown; the button
 * runs its action and closes the dialog.
 */
class TipsDialog(private val context: Context) {
    @DrawableRes
    private var icon = 0
    private var title: String? = null
    var message: String = ""
    @StringRes
    private var buttonText = android.R.string.ok
    private var onButton: (() -> Unit)? = null
    /**
     * Holds the dialog from the latest show only; dismiss closes that one and does nothing before
     * the first show.
     */
    private var dialog: AlertDialog? = null

    fun setIcon(@DrawableRes icon: Int) {
        this.icon = icon
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setButton(@StringRes text: Int, onClick: () -> Unit) {
        buttonText = text
        onButton = onClick
    }

    fun show() {
        // The dialog is not cancelable, so back presses and outside taps leave it open; apart from
        // dismiss, only the button closes it.
        dialog = AlertDialog.Builder(context)
            .setIcon(icon)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> onButton?.invoke() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

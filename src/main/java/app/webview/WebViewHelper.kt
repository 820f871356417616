/*
 * Prepares an activity's window for web content. Call attach before the page takes input, so that
 * the soft-input mode is in effect when the keyboard opens.
 */
package app.webview

import android.app.Activity
import android.view.WindowManager

/**
 * Sets up the window of a screen that shows a web page.
 */
object WebViewHelper {
    /** The window shrinks above the keyboard, so the page's input fields stay in sight. */
    @JvmStatic
    fun attach(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

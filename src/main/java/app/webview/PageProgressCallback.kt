/*
 * Receives a WebView's loading events: progress with a done flag, and the start and finish of a
 * page. The view, URL and icon may each be null.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * Loading events of a web page: progress (0 to 100, finish when done), start and end.
 */
interface PageProgressCallback {
    fun onProgressChanged(finish: Boolean, progress: Int)

    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    fun onPageFinished(view: WebView?, url: String?)
}

/*
 * Returning true consumes the long press, so the WebView's own handling starts only when the press
 * lands on an editable field.
 */
package app.longclick

import android.view.View
import android.webkit.WebView
import com.weather.widget.web.XWebView

/**
 * Keeps the page's text selection menu away on long presses, except in input fields.
 */
class WebLongClickListener(private val webView: XWebView) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return webView.hitTestResult.type != WebView.HitTestResult.EDIT_TEXT_TYPE
    }
}

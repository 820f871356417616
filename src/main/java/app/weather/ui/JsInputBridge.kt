/*
 * Exposes callBackInput to page JavaScript once the object is registered with
 * addJavascriptInterface.
 */
package app.weather.ui

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

@SuppressLint("JavascriptInterface")
class JsInputBridge {
    @JavascriptInterface
    fun callBackInput(keyword: String) {

    }
}

/*
 * Hosts an XWebView that loads the URL passed under KEY_URL in the launching intent's extras. Back
 * navigation, from either the hardware key or the back icon, steps back through web history. The
 * activity finishes only when no history is left, while the Finish label always closes it. The web
 * view observes the activity lifecycle, writes page titles into the title bar and drives the
 * progress bar, revealing Finish once history exists.
 */
package app.weather.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.longclick.WebLongClickListener
import app.base.StatusBarUtils
import app.webview.WebProgressClient
import app.webview.WebViewHelper
import com.weather.widget.web.XWebView

// webview
class WebViewActivity : BaseActivity() {
    /**
     * Stays null when the intent has no extras or no KEY_URL entry, and is passed to loadUrl as it
     * is.
     */
    var url: String? = null

    fun readUrlFromIntent() {
        // This must run before loadUrl in onCreate, which reads url after this call.
        intent.extras?.let { url = it.getString("KEY_URL") }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handling the back key here routes it through web history instead of the default
        // handling, and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClicked()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onBackClicked() {
        val webView = findViewById<XWebView>(R.id.view_XWebView)
        // For example, after following one link, back returns to the first page, and a second
        // press finishes the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_base)
        StatusBarUtils.fitStatusBar(findViewById<ConstraintLayout>(R.id.view_ActionBar), true)
        // read url
        readUrlFromIntent()
        // back
        findViewById<ImageView>(R.id.view_Back).setOnClickListener { onBackClicked() }
        findViewById<TextView>(R.id.view_Finish).setOnClickListener(FinishClickListener(this))
        // xwebview
        val webView = findViewById<XWebView>(R.id.view_XWebView)
        lifecycle.addObserver(webView)
        // title
        webView.onWebPageTitleChangeListener = {
            findViewById<TextView>(R.id.view_Title).text = it
        }
        // ProgressBar
        webView.onWebPageLoadingListener = WebProgressClient(findViewById<ProgressBar>(R.id.view_ProgressBar)) {
            // This runs from the progress client's callback. Once the page has history, Finish
            // becomes visible so the user can leave in one tap, and nothing here hides it again.
            if (webView.canGoBack()) {
                findViewById<TextView>(R.id.view_Finish).visibility = View.VISIBLE
            }
        }
        // long click
        webView.setOnLongClickListener(WebLongClickListener(webView))
        // js交互
        webView.addJavascriptInterface(JsInputBridge(), "hmJs")
        // load
        webView.loadUrl(url)

        WebViewHelper.attach(this)
    }
}

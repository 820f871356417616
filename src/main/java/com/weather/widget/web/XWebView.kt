/*
 * Wraps a WebView so page events reach two optional callbacks. Page start and finish from the
 * WebViewClient, and loading progress from the WebChromeClient, go to onWebPageLoadingListener,
 * and each non-null title goes to onWebPageTitleChangeListener. Both clients are installed once in
 * init, so assigning webViewClient or webChromeClient later cuts those callbacks off. As a
 * lifecycle observer it acts only once it is added to a Lifecycle; from then on the owner's
 * resume, pause and destroy reach the WebView.
 */
package com.weather.widget.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.webview.PageProgressCallback

/**
 * A WebView with JavaScript on that reports the page title and loading progress to its listeners
 * and follows the lifecycle it observes (paused, resumed, destroyed with it).
 */
@SuppressLint("SetJavaScriptEnabled")
class XWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs), DefaultLifecycleObserver {
    var onWebPageTitleChangeListener: ((String) -> Unit)? = null
    var onWebPageLoadingListener: PageProgressCallback? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                onWebPageLoadingListener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                onWebPageLoadingListener?.onPageFinished(view, url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress counts as finished from 100 up: 99 gives (false, 99) and 100 gives
                // (true, 100).
                onWebPageLoadingListener?.onProgressChanged(newProgress >= 100, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (title != null) onWebPageTitleChangeListener?.invoke(title)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }
}

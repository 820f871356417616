/*
 * Drives a progress bar from page-load callbacks: it is shown when a page starts, filled as
 * progress arrives, and hidden when the page finishes, after which onEnd runs.
 */
package app.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import toolbox.core.util.ViewUtil

class WebProgressClient(
    var mProgressBar: ProgressBar,
    val onEnd: (() -> Unit)? = null,
) : PageProgressCallback {
    init {
        // A progress of 100 fills the bar.
        mProgressBar.max = 100
    }

    /**
     * 进度更新*/
    override fun onProgressChanged(finish: Boolean, progress: Int) {
        mProgressBar.progress = progress
    }

    /**
     * 页面开始加载*/
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        ViewUtil.setVisibility(mProgressBar, View.VISIBLE)
    }

    /**
     * 页面加载完成*/
    override fun onPageFinished(view: WebView?, url: String?) {
        ViewUtil.setVisibility(mProgressBar, View.GONE)
        // onEnd runs after the bar is hidden and may be null.
        onEnd?.invoke()
    }
}

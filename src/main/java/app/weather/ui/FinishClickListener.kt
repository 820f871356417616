/*
 * Click handler that finishes the given WebViewActivity, skipping any web history.
 */
package app.weather.ui

import android.view.View

class FinishClickListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}

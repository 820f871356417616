package app.weather.ui

import app.base.ThreadUtils

class WindowTokenWaiter(val presenter: ActivityWindowWatcher) : Runnable {
    override fun run() {
        // Poll until the activity window is attached, then finish on the UI thread.
        while (true) {
            // Checks every 100 ms with no timeout. Only disposal or a window token ends the loop.
            Thread.sleep(100)
            // Checked before the token so that a destroyed activity stops polling.
            if (presenter.isDisposed) {
                return
            }
            val token = presenter.activity.window?.decorView?.windowToken
            if (token != null) {
                ThreadUtils.runOnUi(PostWindowReadyTask(this))
                return
            }
        }
    }
}

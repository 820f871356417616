package app.weather.ui

class PostWindowReadyTask(private val waiter: WindowTokenWaiter) : Runnable {
    /**
     * Posted through ThreadUtils.runOnUi so that finish runs on the UI thread, not the polling thread.
     */
    override fun run() {
        ActivityWindowWatcher.finishOnUi(waiter.presenter)
    }
}

/*
 * Finishes this presenter once the activity's window has a token: subscribe starts a background
 * WindowTokenWaiter poll, and disposal on ON_DESTROY stops it.
 */
package app.weather.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.flow.core.BasePresenter
import app.base.ThreadUtils

class ActivityWindowWatcher(val activity: ComponentActivity) : BasePresenter(), LifecycleObserver {
    init {
        // Observing from init means an early destroy disposes the watcher and ends the poll.
        this.activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dispose()
    }

    override fun subscribe() {
        ThreadUtils.runInBackground(WindowTokenWaiter(this))
    }

    companion object {
        fun finishOnUi(watcher: ActivityWindowWatcher) {
            watcher.finish()
        }
    }
}

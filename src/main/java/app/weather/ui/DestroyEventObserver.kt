/*
 * Disposes the given presenter when the observed lifecycle emits ON_DESTROY; every other lifecycle
 * event is ignored.
 */
package app.weather.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DestroyEventObserver(private val presenter: LifecyclePresenter) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            presenter.dispose()
        }
    }
}

/*
 * Runs one PermissionFlow: location permissions, then a network check, then LocatingPresenter,
 * with its own error subscriber for the first two steps.
 */
package app.weather.ui

import app.flow.core.PermissionFlow
import app.ui.lifecycle.NetworkCheckObserver

class LocationRequester(val activity: BaseActivity) {
    /**
     * Read when a location arrives, not when requestLocation runs, so it may be set later; null
     * drops the result.
     */
    var callback: ((City) -> Unit)? = null

    fun requestLocation() {
        val lifecycle = activity.lifecycle
        // Steps are chained in order: fine and coarse location permissions, then the network check,
        // then locating.
        PermissionFlow(PermissionRequester(activity, lifecycle, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .onError(GpsErrorToastSubscriber(this))
                .then(NetworkCheckObserver(lifecycle))
                .onError(NetworkErrorDialogSubscriber(this))
                .then(LocatingPresenter(activity, lifecycle)
                        .withCallback { callback?.invoke(it) })
        ).start()
    }

    /**
     * With no argument, installs the no-op EmptyResultHandler; returns this for chaining.
     */
    fun withCallback(call: (City) -> Unit = EmptyResultHandler): LocationRequester {
        callback = call
        return this
    }

}

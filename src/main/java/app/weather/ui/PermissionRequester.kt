/*
 * Calls the activity's requestPermission with success and failure callbacks that end the
 * presenter's load.
 */
package app.weather.ui

import androidx.lifecycle.Lifecycle

/**
 * The first step of a permission flow: asks for the permissions (at once when they are held already)
 * and succeeds when all are granted, fails when one is denied.
 */
class PermissionRequester(val activity: BaseActivity, lifecycle: Lifecycle?, private vararg val permissions: String) :
    LifecyclePresenter(lifecycle) {

    override fun subscribe() {
        // The SecurityException's message lists the requested permissions joined by ", ", e.g. "A,
        // B" for two.
        activity.requestPermission({ onLoadSucceed() }, { onLoadFailed(SecurityException(permissions.joinToString())) }, null,
            REQUEST_CODE, *permissions)
    }

    companion object {
        const val REQUEST_CODE = 2731
    }
}

package app.weather.ui

import androidx.lifecycle.Lifecycle

/**
 * The first step of a permission flow: asks for the permission (at once when it is held already)
 * and succeeds when it is granted, fails when it is denied.
 */
class PermissionRequester(val activity: BaseActivity, lifecycle: Lifecycle?, private val permission: String) :
    LifecyclePresenter(lifecycle) {

    override fun subscribe() {
        activity.requestPermission({ onLoadSucceed() }, { onLoadFailed(SecurityException(permission)) }, null,
            REQUEST_CODE, permission)
    }

    companion object {
        const val REQUEST_CODE = 2731
    }
}

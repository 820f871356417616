/*
 * Presenter base that disposes itself on ON_DESTROY when given a lifecycle; null skips that.
 */
package app.weather.ui

import androidx.lifecycle.Lifecycle
import app.flow.core.BasePresenter

abstract class LifecyclePresenter(val lifecycle: Lifecycle?) : BasePresenter() {
    init {
        lifecycle?.addObserver(DestroyEventObserver(this))
    }
}

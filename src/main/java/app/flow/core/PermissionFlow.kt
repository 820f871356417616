/*
 * Holds a chain's head step; start hands off to it, and a disposed head does nothing.
 */
package app.flow.core

/** Runs a chain of steps built with BasePresenter.then/onError, from its first step. */
class PermissionFlow(private val head: BasePresenter) {
    fun start() {
        head.start()
    }
}

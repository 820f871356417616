/*
 * Receives the error that ended the step it was registered on.
 */
package app.flow.core

/** Told when a step of a flow fails. */
interface Subscriber {
    fun onError(e: Throwable)
}

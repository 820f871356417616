/*
 * Shared zero-argument function object that does nothing each time it is invoked.
 */
package app.weather.ui

object NoOpStart : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Stateless zero-argument function with an empty body, usable where a handler is required.
 */
package app.weather.ui

object NoOpHandler : () -> Unit {
	override fun invoke() {
	}
}

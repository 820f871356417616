/*
 * Zero-argument function that does nothing, for callers needing a callback.
 */
package app.weather.ui

object NoOpAction : () -> Unit {
	override fun invoke() {
	}
}

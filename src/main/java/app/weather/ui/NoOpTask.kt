/*
 * Zero-argument function that does nothing when invoked, for use as a placeholder task.
 */
package app.weather.ui

object NoOpTask : () -> Unit {
	override fun invoke() {
	}
}

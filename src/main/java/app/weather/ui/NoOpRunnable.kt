package app.weather.ui

import app.base.function.Action

/**
 * Empty Action that can be shared freely, since it holds no state.
 */
object NoOpRunnable : Action {
	override fun call() {
	}
}

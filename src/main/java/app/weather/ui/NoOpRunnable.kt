package app.weather.ui

import base.kit.util.function.Action0

/**
 * Empty Action0 that can be shared freely, since it holds no state.
 */
object NoOpRunnable : Action0 {
	override fun call() {
	}
}

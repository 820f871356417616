/*
 * Stops the GPS refresh spinner when locating fails.
 */
package app.weather.ui

import app.base.function.Action

class GpsFailureCallback(val holder: GpsRefreshClickListener) : Action {
	override fun call() {
		this.holder.holder.animationView.setEnableAnimation(false)
	}

}

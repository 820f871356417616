package app.weather.ui

import base.kit.util.function.Action0

class GpsFailureCallback(val holder: GpsRefreshClickListener) : Action0 {
	override fun call() {
		// Failure only stops the animation; no message is shown.
		this.holder.holder.animationView.setEnableAnimation(false)
	}

}

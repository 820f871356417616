package app.weather.ui

import app.core.base.CityViewModel
import base.kit.util.function.Action0

class ViewModelFlagsCallback(val owner: CityLoadContext) : Action0 {
	override fun call() {
		// Both flags are set together on the CityViewModel from getViewModelAtApplication.
		this.owner.activity.getViewModelAtApplication(CityViewModel::class.java).needRefresh = true
		this.owner.activity.getViewModelAtApplication(CityViewModel::class.java).needReload = true
	}
}

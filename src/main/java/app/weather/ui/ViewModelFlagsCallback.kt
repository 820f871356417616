/*
 * Marks the application-scoped CityViewModel for both refresh and reload, leaving the actual work
 * to the code that reads those flags.
 */
package app.weather.ui

import app.core.base.CityViewModel
import app.base.function.Action

class ViewModelFlagsCallback(val owner: CityLoadContext) : Action {
	override fun call() {
		this.owner.activity.getViewModelAtApplication(CityViewModel::class.java).needRefresh = true
		this.owner.activity.getViewModelAtApplication(CityViewModel::class.java).needReload = true
	}
}

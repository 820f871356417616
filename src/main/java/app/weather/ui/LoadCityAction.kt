/*
 * Asks the activity to request the GPS city when invoked.
 */
package app.weather.ui

class LoadCityAction(val owner: CityLoadContext) : Function0<Unit> {
    override fun invoke() {
        CityManageActivity.requestGpsCity(this.owner.activity)
    }

}

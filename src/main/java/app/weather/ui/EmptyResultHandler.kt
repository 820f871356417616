/*
 * Do-nothing City callback, the default for LocationRequester.withCallback.
 */
package app.weather.ui

object EmptyResultHandler: (City) -> Unit {
    override fun invoke(city: City) {

    }
}

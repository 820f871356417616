/*
 * Function object that forwards a start signal to the listener's onStart.
 */
package app.weather.ui

class WeatherHomeStartHandler(private val listener: WeatherHomeListener) : () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}

/*
 * Function object that forwards completion to the wrapped listener's onComplete.
 */
package app.weather.ui

class WeatherHomeCompleteHandler(private val listener: WeatherHomeListener) : () -> Unit {
    override fun invoke() {
        listener.onComplete()
    }
}

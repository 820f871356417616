/*
 * Function object that forwards a start signal to the listener's onStart.
 */
package app.weather.ui

class EpidemicStartHandler(private val listener: EpidemicListener) : () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}

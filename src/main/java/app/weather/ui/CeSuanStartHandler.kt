/*
 * Function object that forwards a start signal to the listener's onStart.
 */
package app.weather.ui

class CeSuanStartHandler(private val listener: CeSuanListener) : () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}

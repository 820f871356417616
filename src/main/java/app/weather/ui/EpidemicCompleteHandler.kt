/*
 * Function object that forwards completion to the wrapped listener's onComplete.
 */
package app.weather.ui

class EpidemicCompleteHandler(private val listener: EpidemicListener) : () -> Unit {
    override fun invoke() {
        listener.onComplete()
    }
}

/*
 * Function object that forwards completion to the wrapped listener's onComplete.
 */
package app.weather.ui

class CeSuanCompleteHandler(private val listener: CeSuanListener) : () -> Unit {
    override fun invoke() {
        listener.onComplete()
    }
}

/*
 * Function object that passes a Throwable on to the listener's onError.
 */
package app.weather.ui

class CeSuanErrorHandler(private val listener: CeSuanListener) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        listener.onError(e)
    }
}

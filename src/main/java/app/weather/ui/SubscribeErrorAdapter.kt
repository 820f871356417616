/*
 * Function adapter that passes every error straight to the request's notifyError.
 */
package app.weather.ui

class SubscribeErrorAdapter(
    private val request: LoadRequest,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        request.notifyError(e)
    }
}

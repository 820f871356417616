/*
 * Function adapter that calls the request's notifyStart each time it is invoked.
 */
package app.weather.ui

class SubscribeStartAdapter(
    private val request: LoadRequest,
) : () -> Unit {
    override fun invoke() {
        request.notifyStart()
    }
}

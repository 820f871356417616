package app.weather.ui

class SubscribeErrorAdapterB(
    private val request: LoadRequest,
) : (Throwable) -> Unit {
    /**
     * On error, only the request is notified; the subscriber is not involved.
     */
    override fun invoke(e: Throwable) {
        request.notifyError(e)
    }
}

/*
 * Hands each emitted item to the subscriber's handleResult first, and only then to the request's
 * notifyNext.
 */
package app.weather.ui

class SubscribeNextAdapter(
    private val subscriber: RequestSubscriber,
    private val request: LoadRequest,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        subscriber.handleResult(request, item)
        request.notifyNext(item)
    }
}

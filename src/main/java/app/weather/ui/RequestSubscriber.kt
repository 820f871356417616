/*
 * WeatherCache's loaders implement it to save each online result.
 */
package app.weather.ui

/** Takes a load's result before the request's listeners hear of it. */
interface RequestSubscriber {
    fun handleResult(request: LoadRequest, result: Any?)
}

/*
 * Stores read only these two values from a request.
 */
package app.weather.ui

/** What a cache store needs of a request: the entry's key and its expiry (0 or less: none). */
interface CacheRequest {
    fun key(): Any?

    fun expiry(): Long
}

/*
 * Subclasses choose the storage. Both methods accept a null request and any value.
 */
package app.weather.ui

/** A store of values by request key. */
abstract class CacheStore {
    abstract fun load(request: CacheRequest?): Any?

    abstract fun save(request: CacheRequest?, value: Any?)
}

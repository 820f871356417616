package app.weather.ui

/** A store of values by request key. */
abstract class CacheStore {
    abstract fun load(subscribe: CacheRequest?): Any?

    abstract fun save(subscribe: CacheRequest?, t: Any?)
}

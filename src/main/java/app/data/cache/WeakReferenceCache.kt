/*
 * Memory cache mapping each request key to a weak reference of the value; load returns null once
 * the value is garbage-collected or was never saved.
 */
package app.data.cache

import app.weather.ui.CacheRequest
import app.weather.ui.CacheStore
import java.lang.ref.WeakReference
import java.util.HashMap

abstract class WeakReferenceCache : CacheStore() {
    private val weakRefs = HashMap<Any?, WeakReference<Any?>>()

    override fun load(request: CacheRequest?): Any? = weakRefs[request?.key()]?.get()
    override fun save(request: CacheRequest?, value: Any?) {
        weakRefs[request?.key()] = WeakReference(value)
    }
}

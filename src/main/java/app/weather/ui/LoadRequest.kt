/*
 * Carries a load's settings and reports its progress to registerListener, checking the lifecycle
 * before every report. Its adcode key and cacheOutTime form the CacheRequest that the caches look
 * entries up by and age them by.
 */
package app.weather.ui

import androidx.lifecycle.Lifecycle
import app.data.cache.MutableRegisterListener

/**
 * One load: the city, the lifecycle that bounds it (nothing is reported once it is destroyed) and
 * the LoadModel. cacheOutTime is the age up to which cached data is taken: 0 takes cached data of
 * any age for cache reads, and a positive value also lets a LAZY or ONLINE_ONLY load answer from a
 * cache that young without going online.
 */
open class LoadRequest(val city: City? = null, val lifecycle: Lifecycle? = null, val model: LoadModel) : CacheRequest {
    var cacheOutTime: Long = 0L
    var registerListener: MutableRegisterListener<*>? = null

    /**
     * Requests for the same city share this key; without a city the key is null.
     */
    override fun key(): Any? = city?.adcode

    override fun expiry() = cacheOutTime

    /**
     * The listener is looked up on each notify, so a lifecycle destroyed mid-load silences all
     * remaining reports.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listener() =
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) null else registerListener as MutableRegisterListener<Any?>?

    fun notifyStart() {
        listener()?.onStart?.invoke()
    }

    fun notifyNext(item: Any?) {
        // Each item reaches onNext first and then onSuccess.
        listener()?.onNext?.invoke(item)
        listener()?.onSuccess?.invoke(item)
    }

    fun notifyCache(item: Any?) {
        listener()?.onCache?.invoke(item)
    }

    fun notifyError(e: Throwable) {
        listener()?.onError?.invoke(e)
    }

    fun notifyComplete() {
        listener()?.onComplete?.invoke()
    }
}

/*
 * Pairs two Loaders, each with its own memory and disk cache and its own online call. The home
 * loader's call takes the request city's adcode; the epidemic loader's call takes no arguments.
 * Online calls run on a background thread and report back on the main thread.
 */
package app.weather.ui

import app.common.AppSettings
import app.data.cache.ExpiringDiskCache
import app.data.cache.WeakReferenceCache
import app.weather.api.ApiManager
import com.blankj.utilcode.util.Utils
import com.weather.datadriven.api.bean.Epidemic
import com.weather.datadriven.api.bean.ModelWeatherHome
import lib.kit.chain.request.ChainRequest
import support.lfp.requestchain.exception.MsgException

/** Loads the home weather (getHome) and the epidemic figures (getEpidemic), online or cached. */
class WeatherCache {
    private val home = Loader<ModelWeatherHome>("home") { ApiManager.weatherService.getHome(it.city?.adcode ?: "") }
    private val epidemic = Loader<Epidemic>("epidemic") { ApiManager.weatherService.getEpidemic() }

    fun getHome() = home

    fun getEpidemic() = epidemic

    /**
     * Answers from the caches (memory, then disk) when the LoadModel and cacheOutTime allow, else
     * online. Online results are saved, then reported to onNext and onCache. Every load ends with
     * onComplete; a CACHE_ONLY load without cached data ends in onError.
     */
    class Loader<T>(private val name: String, private val online: (LoadRequest) -> ChainRequest<out T>) : RequestSubscriber {
        private val memory = object : WeakReferenceCache() {}
        private val disk = object : ExpiringDiskCache() {}

        private fun keyed(request: LoadRequest) = object : CacheRequest {
            // Pairing the loader's name with the request key keeps home and epidemic entries for
            // the same city apart.
            override fun key() = listOf(name, request.key())

            override fun expiry() = request.expiry()
        }

        fun getCacheTime(request: LoadRequest): Long = disk.getCacheTime(keyed(request))

        @Suppress("UNCHECKED_CAST")
        fun getCached(request: LoadRequest): T? {
            val key = keyed(request)
            // An expiry of 0 skips the age check. Otherwise the disk entry's time decides for both
            // caches: with expiry 600, an entry 700 old gives null and one 500 old is returned.
            if (key.expiry() > 0 && AppSettings.currentTime() - disk.getCacheTime(key) > key.expiry()) return null
            // A disk hit is saved into memory, so the next read skips the disk.
            return (memory.load(key) ?: disk.load(key)?.also { memory.save(key, it) }) as T?
        }

        override fun handleResult(request: LoadRequest, result: Any?) {
            memory.save(keyed(request), result)
            disk.save(keyed(request), result)
        }

        fun load(request: LoadRequest) {
            SubscribeStartAdapter(request)()
            // ONLINE_ONLY with no positive cacheOutTime never reads the cache; every other case
            // looks there first.
            val cached = if (request.model == LoadModel.ONLINE_ONLY && request.cacheOutTime <= 0) null else getCached(request)
            // Returning here keeps cache hits and CACHE_ONLY loads off the network.
            if (cached != null || request.model == LoadModel.CACHE_ONLY) {
                if (cached != null) request.notifyCache(cached) else SubscribeErrorAdapter(request)(MsgException("没有缓存数据"))
                request.notifyComplete()
                return
            }
            // Each online load gets a new main-thread Scheduler from the application context.
            val scheduler = SchedulerProvider.instance.create(Utils.getApp())
            scheduler.io {
                // runCatching sends a throwing call to onFailure, so complete is still reported.
                val result = runCatching { online(request).execute() }
                scheduler.main {
                    result.onSuccess {
                        SubscribeNextAdapter(this, request)(it)
                        request.notifyCache(it)
                    }.onFailure { SubscribeErrorAdapter(request)(it) }
                    request.notifyComplete()
                }
            }
        }
    }
}

/*
 * Gives one entry point over a city repository, a location cache, a weather cache and an ad
 * loader, each fetched from its holder factory when the repository is built. Each load method
 * builds a LoadRequest with a LoadModel and an optional cache timeout, attaches a
 * MutableRegisterListener that routes start, cache, next, complete and error events to the
 * caller's listener, and then hands the request to a loader. City methods pass straight through to
 * the city repository, and lookups scan the full list from getAll. The publish-time helpers read
 * the home cache time through a CACHE_ONLY request, subtract five minutes and format the result as
 * HH:mm.
 */
package app.weather.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.data.cache.MutableRegisterListener
import app.data.cache.holder.AdLoader
import app.data.cache.holder.AdLoaderHolder
import app.data.cache.holder.CityRepositoryHolder
import app.data.cache.holder.WeatherCacheHolder
import app.data.cache.holder.WeatherCallback
import app.holder.CacheHolder
import com.weather.datadriven.api.bean.ModelWeatherHome
import core.weather.biz.page.home.model.LogUtils
import lib.kit.util.TimeUtils
import app.base.function.Action
import base.kit.util.function.Action1
import java.text.MessageFormat
import java.text.SimpleDateFormat

class WeatherRepository {

    /**
     * The shared value is created by SingletonFactory on the first read of lazyInstance and then
     * reused for every later read.
     */
    companion object : SingletonProvider() {
        val lazyInstance by lazy(SingletonFactory)

        operator fun invoke() = lazyInstance
    }

    /**
     * Each dependency is read from its holder once, at construction, so later changes in a holder
     * do not reach an existing repository.
     */
    val cityCache: CityRepository = CityRepositoryHolder.factory.getRepository()
    val locationClient: Cache? = CacheHolder.cache
    val weatherCache: WeatherCache = WeatherCacheHolder.factory.getCache()
    var adLoader: AdLoader? = AdLoaderHolder.factory.getLoader()

    fun loadCeSuan(loadModel: LoadModel, listener: CeSuanListener) {
        val request = LoadRequest(model = loadModel)
        val onStart = CeSuanStartHandler(listener)
        val onNext = CeSuanItemHandler(listener)
        val onCache = CeSuanCacheHandler(listener)
        val onComplete = CeSuanCompleteHandler(listener)
        val onError = CeSuanErrorHandler(listener)
        // The listener is attached before load is called, so it is in place when the loader starts
        // reporting.
        request.registerListener = MutableRegisterListener(
            onStart = onStart,
            onNext = onNext,
            onCache = onCache,
            onComplete = onComplete,
            onError = onError
        )
        // Throws NullPointerException if no loader was supplied or adLoader was later set to
        // null.
        adLoader!!.load(request)
    }

    fun loadEpidemic(loadModel: LoadModel, listener: EpidemicListener) {
        val request = LoadRequest(model = loadModel)
        // 10 * 60 * 1000 = 600,000 ms, so cached epidemic data counts for ten minutes.
        request.cacheOutTime = 10 * 60 * 1000L
        val onStart = EpidemicStartHandler(listener)
        val onNext = EpidemicItemHandler(listener)
        val onCache = EpidemicCacheHandler(listener)
        val onComplete = EpidemicCompleteHandler(listener)
        val onError = EpidemicErrorHandler(listener)
        request.registerListener = MutableRegisterListener(
            onStart = onStart,
            onNext = onNext,
            onCache = onCache,
            onComplete = onComplete,
            onError = onError
        )
        // Unlike loadCeSuan, this goes through the weather cache's epidemic loader rather than
        // adLoader.
        weatherCache.getEpidemic().load(request)
    }

    fun cacheCities(citys: List<City>) {
        cityCache.replaceAll(citys)
    }

    fun saveCity(city: City) {
        // Only the first stored city takes part in the decision; the other stored cities are never
        // looked at.
        val current = cityCache.getFirstCity()
        // a fixed city is only replaced by another fixed city
        when {
            current == null -> cityCache.insert(city)
            // In this branch a non-fixed city is dropped without any signal, so the caller cannot
            // tell whether anything was stored.
            current.isFixed() -> {
                if (city.isFixed()) {
                    cityCache.insert(city)
                }
            }
            else -> cityCache.insert(city)
        }
    }

    fun insertCity(city: City?) {
        cityCache.save(city)
    }

    fun updateCity(city: City?, isUpdate: Boolean) {
        cityCache.update(city, isUpdate)
    }

    fun observeCities(listener: WeatherCallback?, lifecycle: Lifecycle? = null) {
        // Wrapping the listener lets a null listener be passed without any null check at the call
        // site.
        val loadListener = ForwardingLoadListener(listener)
        // If locationClient is null, nothing is observed and the listener is never called.
        locationClient?.observe(loadListener, lifecycle)
    }

    /**
     * Forwards calls the same way ForwardingLoadListener does, but registers through
     * observeWithLifecycle instead of observe.
     */
    fun observeWithListener(listener: WeatherCallback?, lifecycle: Lifecycle? = null) {
        val loadListener = object : WeatherCallback {
            override fun onSuccess(detail: WeatherDetail) {
                listener?.onSuccess(detail)
            }

            override fun onFail(error: WeatherError) {
                listener?.onFail(error)
            }
        }
        locationClient?.observeWithLifecycle(loadListener, lifecycle)
    }

    fun loadGpsCity(
        onSuccess: Action1<WeatherDetail>? = null,
        onFail: Action? = null,
        lifecycle: Lifecycle? = null
    ) {
        // The WeatherError is not passed on, so onFail only learns that loading failed.
        val loadListener = ForwardingSuccessFailListener(onSuccess, onFail)
        locationClient?.observe(loadListener, lifecycle)
    }

    fun getCities(): List<City> = cityCache.getAll()

    fun getCurrentCity() = cityCache.getCurrent()

    fun getCacheTime(city: City?): Long {
        // A null city gives 0, and getCacheTimestamp turns that into -300,000, which the
        // publish-time methods treat as having no time.
        if (city == null) return 0L
        val request = LoadRequest(city, null, LoadModel.CACHE_ONLY)
        return weatherCache.getHome().getCacheTime(request)
    }

    fun getCachedHome(city: City): ModelWeatherHome? {
        // -1 fails the cacheOutTime > 0 test in getCachedHomeWithin, so the request keeps its own
        // default timeout.
        return getCachedHomeWithin(city, cacheOutTime = -1)
    }

    fun getCachedHomeWithin(city: City, cacheOutTime: Long): ModelWeatherHome? {
        val request = LoadRequest(city, null, LoadModel.CACHE_ONLY)
        // Zero or a negative value leaves the request's default timeout in place rather than
        // storing that value.
        if (cacheOutTime > 0) {
            request.cacheOutTime = cacheOutTime
        }
        return weatherCache.getHome().getCached(request)
    }

    fun loadHomeWithCache(
        city: City,
        lifecycle: Lifecycle? = null,
        model: LoadModel,
        cacheOutTime: Long,
        listener: WeatherHomeListener
    ) {
        val request = LoadRequest(city, lifecycle = lifecycle, model = model)
        // The timeout is set even when it is zero or negative, unlike getCachedHomeWithin, which
        // ignores such values.
        request.cacheOutTime = cacheOutTime
        val onStart = { listener.onStart() }
        val onNext = { home: ModelWeatherHome -> listener.onNext(home) }
        val onCache = { home: ModelWeatherHome ->
            listener.onCache(home)
        }
        val onError = { e: Throwable -> listener.onError(e) }
        // Completion goes through WeatherHomeCompleteHandler, while the other four events call the
        // listener through plain lambdas.
        val onComplete = WeatherHomeCompleteHandler(listener)
        request.registerListener = MutableRegisterListener(
            onStart = onStart,
            onNext = onNext,
            onCache = onCache,
            onComplete = onComplete,
            onError = onError
        )
        weatherCache.getHome().load(request)
    }

    fun loadHomeOnline(
        city: City,
        lifecycle: Lifecycle? = null,
        model: LoadModel,
        listener: WeatherHomeListener
    ) {
        // The load mode comes from the caller and no cacheOutTime is set, so the request keeps its
        // default timeout.
        val request = LoadRequest(city, lifecycle = lifecycle, model = model)
        val onStart = WeatherHomeStartHandler(listener)
        val onNext = WeatherHomeItemHandler(listener)
        val onCache = WeatherHomeCacheHandler(listener)
        val onComplete = { listener.onComplete() }
        val onError = { e: Throwable -> listener.onError(e) }
        request.registerListener = MutableRegisterListener(
            onStart = onStart,
            onNext = onNext,
            onCache = onCache,
            onComplete = onComplete,
            onError = onError
        )
        weatherCache.getHome().load(request)
    }

    fun loadHomeCacheOnly(
        city: City,
        lifecycle: Lifecycle? = null,
        cacheOutTime: Long,
        listener: WeatherHomeListener
    ) {
        // The mode is always CACHE_ONLY here, whatever the caller wants, and the timeout is set
        // even when it is zero or negative.
        val request = LoadRequest(city, lifecycle = lifecycle, model = LoadModel.CACHE_ONLY)
        request.cacheOutTime = cacheOutTime
        val onStart = { listener.onStart() }
        val onNext = { home: ModelWeatherHome -> listener.onNext(home) }
        val onCache = { home: ModelWeatherHome -> listener.onCache(home) }
        val onError = { e: Throwable -> listener.onError(e) }
        val onComplete = { listener.onComplete() }
        request.registerListener = MutableRegisterListener(
            onStart = onStart,
            onNext = onNext,
            onCache = onCache,
            onComplete = onComplete,
            onError = onError
        )
        weatherCache.getHome().load(request)
    }

    /**
     * Returns the first match in getAll order, so with duplicate ids the later entries are never
     * found; returns null when nothing matches.
     */
    fun findCity(id: String): City? = getCities().find { it.id == id }

    fun findGpsCity(): City? = getCities().find { it.isGpsLocal() }

    fun hasGpsCity(): Boolean = findGpsCity() != null

    fun formatPublishTime(city: City?): String {
        if (city == null) return ""
        // Example: a cache time of 10:05 gives a timestamp of 10:00, which is formatted as
        // "10:00发布"; a timestamp of zero or below gives an empty string.
        val time = getCacheTimestamp(city)
        return if (time > 0) {
            val date = TimeUtils.formatTime(time, SimpleDateFormat("HH:mm"))
            MessageFormat.format("{0}发布", date)
        } else {
            ""
        }
    }

    fun showPublishTime(tv: TextView, city: City?) {
        if (city == null) {
            tv.visibility = View.GONE
            return
        }
        val time = getCacheTimestamp(city)
        // Visibility is set on every call, but the text is only replaced when a time exists, so a
        // hidden view keeps its old text.
        tv.visibility = if (time > 0) View.VISIBLE else View.GONE
        if (time > 0) {
            val date = TimeUtils.formatTime(time, SimpleDateFormat("HH:mm"))
            tv.text = MessageFormat.format("{0}发布", date)
        }
    }

    // the shown publish time lies five minutes before the cache time
    fun getCacheTimestamp(city: City?): Long {
        // Example: a cache time of 1,000,000 ms gives 700,000; a missing cache time of 0 gives
        // -300,000. The raw cache time is also logged on every call.
        val cacheTime = getCacheTime(city)
        LogUtils.log("数据缓存时间", "" + cacheTime)
        return cacheTime - 5 * 60 * 1000
    }
}

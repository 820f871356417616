/*
 * Resolves the device position into a city for a WeatherCallback and holds the city last chosen
 * for location, all through one process-wide instance. locate() answers from the newest cached fix
 * across enabled providers and registers for one live update only when no provider has a cached
 * fix. Every path, a refused permission included, ends in the local answer function. That function
 * reports success or failure at most once per call and stays silent once the lifecycle is
 * destroyed. updateLocation() stores a city and passes it on to the minutes helper's load.
 */
package core.weather.biz.page.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.data.cache.holder.WeatherCallback
import app.weather.ui.City
import app.weather.ui.CityList
import app.weather.ui.LocatedCity
import app.weather.ui.WeatherDetail
import app.weather.ui.WeatherError
import com.blankj.utilcode.util.Utils
import support.lfp.requestchain.exception.MsgException

/**
 * Takes the device's fix from android.location.LocationManager (the last known one, else the next
 * one) and turns it into the nearest city of the shipped city list. Keeps the last GPS city.
 */
class LocationManager private constructor() {
    /**
     * Changed only through updateLocation, so every change also reaches the minutes helper.
     */
    var location: City? = null
        private set

    fun updateLocation(city: City?) {
        location = city
        common.kit.weather.home.minutes.MinutesHelper.getInstance().load(city)
    }

    fun locate(callback: WeatherCallback, lifecycle: Lifecycle?) {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        fun answer(fix: Location?, error: Throwable? = null) {
            // A caller whose screen is gone gets no callback at all, neither success nor failure.
            if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return
            // The city is null both when there is no fix and when CityList.nearest finds no match,
            // and both cases end as a failure.
            val city = fix?.let { CityList.nearest(it.latitude, it.longitude) }
            // The caller's error wins, and the generic failure message is used only when there is
            // none; on success the located city carries the fix's own coordinates, not the city's.
            if (fix == null || city == null) callback.onFail(WeatherError(error ?: MsgException("定位失败")))
            else callback.onSuccess(WeatherDetail(LocatedCity(city, fix.latitude, fix.longitude)))
        }
        try {
            val providers = manager.getProviders(true)
            // Takes the freshest cached fix by time across all enabled providers; providers with
            // no cached fix drop out.
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            // A cached fix answers at once, and the error passed here is ignored on success; with
            // no enabled provider the call fails with the service-off message; otherwise a live
            // fix is requested.
            if (last != null || providers.isEmpty()) return answer(last, MsgException("定位服务未开启"))
            // Only the first enabled provider is asked, with zero interval and distance; callbacks
            // arrive on the main looper.
            manager.requestLocationUpdates(providers[0], 0L, 0f, object : LocationListener {
                override fun onLocationChanged(fix: Location) {
                    // Unregistering before answering makes the listener one-shot.
                    manager.removeUpdates(this)
                    answer(fix)
                }
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // A missing location permission lands here and becomes the reported failure cause.
            answer(null, e)
        }
    }

    companion object {
        /**
         * Built when the companion is first touched; every caller shares its location state.
         */
        private val instance = LocationManager()

        @JvmStatic
        fun getInstance(): LocationManager? = instance
    }
}

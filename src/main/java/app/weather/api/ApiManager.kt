/*
 * Builds the weather API requests. Each WeatherService method makes a ChainRequest from three
 * things: the base address as read at call time, a path with the area code in its query, and the
 * type the response is parsed into.
 */
package app.weather.api

import com.google.gson.reflect.TypeToken
import com.weather.datadriven.api.bean.Epidemic
import com.weather.datadriven.api.bean.MinutesRainfallBean
import com.weather.datadriven.api.bean.ModelHopeBase
import com.weather.datadriven.api.bean.ModelWeatherHome
import com.weather.datadriven.api.bean.WeatherVideo
import lib.kit.chain.request.ChainRequest
import java.lang.reflect.Type

/**
 * The weather API client. Its address is the setting "weather.api.url" (a system property),
 * by default the stand-in server on this machine.
 */
object ApiManager {
    const val KEY_BASE_URL = "weather.api.url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8765"

    val weatherService = WeatherService()

    /**
     * Read on every access, so setting the property changes the address of requests built
     * afterwards.
     */
    val baseUrl: String get() = System.getProperty(KEY_BASE_URL, DEFAULT_BASE_URL)

    class WeatherService {
        // The generic list type is captured once with a TypeToken, because List<WeatherVideo>
        // can't be named as a class literal. Both video endpoints share it.
        private val videos: Type = object : TypeToken<ModelHopeBase<List<WeatherVideo>>>() {}.type

        private fun <T> get(path: String, type: Type) = ChainRequest<T>(baseUrl, path, type)

        fun getHome(adcode: String) = get<ModelWeatherHome>("/home?adcode=$adcode", ModelWeatherHome::class.java)

        /** The district's weather videos. */
        fun getDistrict(adcode: String) = get<ModelHopeBase<List<WeatherVideo>>>("/district?adcode=$adcode", videos)

        /** The district detail: its latest videos. */
        fun getDistrictDetail(adcode: String) = get<ModelHopeBase<List<WeatherVideo>>>("/district/detail?adcode=$adcode", videos)

        fun getMinutes(adcode: String) = get<MinutesRainfallBean>("/minutes?adcode=$adcode", MinutesRainfallBean::class.java)

        fun getEpidemic() = get<Epidemic>("/epidemic", Epidemic::class.java)
    }
}

/*
 * Parses the bundled city file once, on first use, and hands out copies. Callers can change the
 * results without touching the shared list.
 */
package app.weather.ui

import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken

/** The city list shipped with the app (assets/cities.json): search, lookup and nearest city. */
object CityList {
    /**
     * Every entry gets its adcode as its id and is marked fixed.
     */
    private val all: List<City> by lazy {
        val text = Utils.getApp().assets.open("cities.json").bufferedReader().use { it.readText() }
        JsonCodec.gson().fromJson<List<City>>(text, object : TypeToken<List<City>>() {}.type)
            .onEach { it.id = it.adcode; it.fixed = true }
    }

    fun search(keyword: String): List<City> =
        all.filter { it.district.contains(keyword) || it.city.contains(keyword) || it.province.contains(keyword) }
            .map { it.copy() }

    fun findByAdcode(adcode: String?): City? = all.find { it.adcode == adcode }?.copy()

    fun nearest(lat: Double, lon: Double): City? {
        // Uses squared degree distance with longitude scaled by cos(lat). At 60° cos is 0.5, so
        // one degree of longitude counts as half a degree.
        val cos = Math.cos(Math.toRadians(lat))
        return all.minByOrNull { (it.lat - lat) * (it.lat - lat) + (it.lon - lon) * (it.lon - lon) * cos * cos }?.copy()
    }
}

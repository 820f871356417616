/*
 * Holds the city list in memory and writes the whole list back after every change. The list is
 * read once from SharedPreferences, as Gson JSON, when the repository is constructed. The inner
 * Loader runs a SearchLoad's search on its scheduler's background thread and reports on the main
 * thread.
 */
package app.weather.ui

import android.content.Context
import com.google.gson.reflect.TypeToken

/**
 * The user's city list, kept on the device in SharedPreferences. The first city is the home city;
 * the current city is the one last marked by update(city, true), else the first.
 */
class CityRepository(context: Context) {
    private val prefs = context.getSharedPreferences("city_repository", Context.MODE_PRIVATE)
    /**
     * A missing key, as on first run, gives an empty list. The TypeToken keeps the element type
     * City, which Gson cannot get from the erased generic.
     */
    private val cities: MutableList<City> = prefs.getString(KEY_CITIES, null)
        ?.let { JsonCodec.gson().fromJson<MutableList<City>>(it, object : TypeToken<MutableList<City>>() {}.type) }
        ?: ArrayList()

    /** Runs searches over the shipped city list. */
    val loader = Loader()

    /**
     * Returns a copy, so callers can neither change the stored list nor see its later changes.
     */
    fun getAll(): List<City> = ArrayList(cities)

    fun getFirstCity(): City? = cities.firstOrNull()

    /**
     * With no stored id, or an id no longer in the list, this gives the first city; an empty list
     * gives null.
     */
    fun getCurrent(): City? = prefs.getString(KEY_CURRENT, null).let { id -> cities.find { it.id == id } } ?: getFirstCity()

    fun replaceAll(list: List<City>) {
        cities.clear()
        cities.addAll(list)
        write()
    }

    /** Puts the city first, dropping an older entry with its id. */
    fun insert(city: City) {
        // Removing first turns insert into a move for a known id: [A, B, C] with a new B gives [B,
        // A, C].
        cities.removeAll { it.id == city.id }
        cities.add(0, city)
        write()
    }

    /** Replaces the entry with the city's id in place, or adds the city at the end. */
    fun save(city: City?) {
        city ?: return
        val index = cities.indexOfFirst { it.id == city.id }
        if (index < 0) cities.add(city) else cities[index] = city
        write()
    }

    /** Saves the city; with isUpdate it also becomes the current city. */
    fun update(city: City?, isUpdate: Boolean) {
        save(city)
        if (city != null && isUpdate) prefs.edit().putString(KEY_CURRENT, city.id).apply()
    }

    /**
     * apply() writes asynchronously; reads go to the in-memory list, which is already current.
     */
    private fun write() = prefs.edit().putString(KEY_CITIES, JsonCodec.gson().toJson(cities)).apply()

    inner class Loader {
        /** Searches the shipped city list off the main thread; the listener gets the matches. */
        fun dispatch(load: SearchLoad) {
            load.notifyStart()
            // The SearchLoad's scheduler must be set by schedule before dispatch, else the
            // lateinit access throws. runCatching routes a throwing search to onError, and
            // complete always follows on the main thread.
            load.scheduler.io {
                val result = runCatching { CityList.search(load.keyword) }
                load.scheduler.main {
                    result.onSuccess { load.notifyNext(it) }.onFailure { load.notifyError(it) }
                    load.notifyComplete()
                }
            }
        }
    }

    companion object {
        private const val KEY_CITIES = "cities"
        private const val KEY_CURRENT = "current"
    }
}

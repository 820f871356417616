/*
 * Creates one Gson on first use and returns it on every call.
 */
package app.weather.ui

import com.google.gson.Gson

/** The one Gson the app's data layer reads and writes JSON with. */
object JsonCodec {
    private val instance = Gson()

    fun gson() = instance
}

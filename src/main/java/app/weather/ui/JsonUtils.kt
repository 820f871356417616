/*
 * Serialises a value with JsonCodec's Gson; @JvmStatic lets Java call it statically.
 */
package app.weather.ui

object JsonUtils {
    @JvmStatic
    fun toJson(value: Any?): String = JsonCodec.gson().toJson(value)
}

/*
 * Each constant fixes its text, logo, precipitation code and gradient. Logo maps to a drawable
 * resource, and Style to a pair of ARGB colours.
 */
package app.weather.ui

import com.makemoney.calendar.R

/**
 * The sky condition codes the weather API sends, with their text, icon, precipitation type
 * (0 none, 1 rain, 2 snow) and the gradient of their static background.
 */
enum class Skycon(val text: String, val logo: Logo, private val forecastType: Int, val staticStyle: Style) {
    CLEAR_DAY("晴", Logo.SUN, 0, Style.CLEAR),
    CLEAR_NIGHT("晴", Logo.MOON, 0, Style.CLEAR),
    PARTLY_CLOUDY_DAY("多云", Logo.CLOUD, 0, Style.CLOUDY),
    PARTLY_CLOUDY_NIGHT("多云", Logo.CLOUD, 0, Style.CLOUDY),
    CLOUDY("阴", Logo.CLOUD, 0, Style.CLOUDY),
    LIGHT_HAZE("轻度雾霾", Logo.FOG, 0, Style.FOGGY),
    FOG("雾", Logo.FOG, 0, Style.FOGGY),
    LIGHT_RAIN("小雨", Logo.RAIN, 1, Style.RAINY),
    MODERATE_RAIN("中雨", Logo.RAIN, 1, Style.RAINY),
    HEAVY_RAIN("大雨", Logo.RAIN, 1, Style.RAINY),
    STORM_RAIN("暴雨", Logo.RAIN, 1, Style.RAINY),
    LIGHT_SNOW("小雪", Logo.SNOW, 2, Style.SNOWY),
    MODERATE_SNOW("中雪", Logo.SNOW, 2, Style.SNOWY),
    HEAVY_SNOW("大雪", Logo.SNOW, 2, Style.SNOWY);

    /**
     * Returns the code set per constant: every rain constant gives 1, every snow constant 2, all
     * others 0.
     */
    fun toForecastType() = forecastType

    enum class Logo(val icon: Int) {
        SUN(R.drawable.ic_weather_sun), MOON(R.drawable.ic_weather_moon), CLOUD(R.drawable.ic_weather_cloud),
        RAIN(R.drawable.ic_weather_rain), SNOW(R.drawable.ic_weather_snow), FOG(R.drawable.ic_weather_fog);

        /**
         * Returns the same resource as toIcon; the two are interchangeable.
         */
        fun drawableRes() = icon

        fun toIcon() = icon
    }

    enum class Style(val startColor: Int, val endColor: Int) {
        /**
         * Hex literals above Int.MAX_VALUE are Longs in Kotlin. toInt keeps the low 32 bits, so
         * the leading FF becomes an opaque alpha byte.
         */
        CLEAR(0xFF4FC3F7.toInt(), 0xFF1E88E5.toInt()), CLOUDY(0xFF90A4AE.toInt(), 0xFF546E7A.toInt()),
        FOGGY(0xFFBCAAA4.toInt(), 0xFF8D6E63.toInt()), RAINY(0xFF78909C.toInt(), 0xFF37474F.toInt()),
        SNOWY(0xFFB3E5FC.toInt(), 0xFF81D4FA.toInt())
    }

    companion object {
        /**
         * Compares texts, so CLEAR_DAY and CLEAR_NIGHT count as the same (both 晴), as do two
         * nulls; a null against a constant gives false.
         */
        fun isSame(a: Skycon?, b: Skycon?) = a?.text == b?.text
    }
}

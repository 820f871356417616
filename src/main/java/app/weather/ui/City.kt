/*
 * A Parcelable data class for one city. It can be built empty, from a located position, or from
 * bundled data. Derived properties give the titles screens show, and parcelling goes through the
 * shared Gson instance.
 */
package app.weather.ui

import android.os.Parcel
import android.os.Parcelable
import com.weather.datadriven.api.bean.ModelWeatherHome

/**
 * A city of the user's list. A fixed city is one the user chose; a GPS city was located on the
 * device; an IP city takes its names from the weather response. Parcelled as its JSON.
 */
data class City(
    var id: String = "",
    var adcode: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var fixed: Boolean = false,
    var gps: Boolean = false,
    var ip: Boolean = false,
) : Parcelable {

    /**
     * Names and area code come from the located city, but the coordinates come from the fix
     * itself. The id is CityWeather.LOCATION_GPS_ID and gps is set.
     */
    constructor(located: LocatedCity) : this(CityWeather.LOCATION_GPS_ID, located.city.adcode, located.city.province,
        located.city.city, located.city.district, located.lat, located.lon, gps = true)

    /**
     * Uses the district when present, else the city: an empty district gives the city name.
     */
    val homeWeatherTitle: String get() = district.ifEmpty { city }
    val cityManagerList_CityTitle: String get() = homeWeatherTitle
    /**
     * The province is dropped when it equals the city; otherwise the text reads "province city".
     */
    val cityManagerList_CityDetail: String get() = if (province == city) city else "$province $city"
    val isShowGpsIco: Boolean get() = gps

    fun isFixed() = fixed

    fun isGpsLocal() = gps

    fun isIpCity() = ip

    fun toIdMsg() = "$id($adcode)"

    fun setIpDetail(location: ModelWeatherHome.BeanLocation?) {
        // A null location leaves the city untouched, and each null field keeps its current value.
        location ?: return
        province = location.province ?: province
        city = location.city ?: city
        district = location.district ?: district
        adcode = location.adcode ?: adcode
    }

    override fun toString() = "$homeWeatherTitle${toIdMsg()}"

    override fun describeContents() = 0

    /**
     * All fields travel as one JSON string, and createFromParcel reads it back with the same Gson.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(JsonCodec.gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(source: Parcel): City = JsonCodec.gson().fromJson(source.readString(), City::class.java)

        override fun newArray(size: Int) = arrayOfNulls<City>(size)
    }
}

/*
 * Carries a forecast video's fields. getShowTitle strips markup from the title, and
 * getCityByAdcode resolves an adcode through CityList.
 */
package com.weather.datadriven.api.bean;

import app.weather.ui.City;
import app.weather.ui.CityList;

/** A weather forecast video of a district. */
public class WeatherVideo {
    public String url, icon, title, pub_time, adcode;

    /** The title without its markup tags. */
    public String getShowTitle() {
        // The non-greedy match removes each tag on its own, so "<b>Rain</b> today" becomes "Rain
        // today". A null title gives an empty string.
        return title == null ? "" : title.replaceAll("<.*?>", "");
    }

    /** The title of the shipped city with this adcode, or "全国". */
    public static String getCityByAdcode(String adcode) {
        City city = CityList.INSTANCE.findByAdcode(adcode);
        return city == null ? "全国" : city.getHomeWeatherTitle();
    }
}

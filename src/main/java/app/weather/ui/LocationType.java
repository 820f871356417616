/*
 * GPS entries get location-permission handling and location saving in CityWeather; SEARCH entries
 * do not.
 */
package app.weather.ui;

public enum LocationType {
    GPS,
    SEARCH
}

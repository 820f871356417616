/*
 * Builds the tab's list of CityWeather pages from the repository's cities and tracks which index
 * is selected. loadCities reuses earlier page objects where it can, sets cityList only when the
 * result differs, and derives the selected index from the repository's current city. select goes
 * the other way and writes the chosen page's city back to the repository. Both use setValue, so
 * they must run on the main thread.
 */
package core.weather.biz.page.home.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.weather.ui.City;
import app.weather.ui.CityWeather;
import app.weather.ui.LocationType;
import app.weather.ui.WeatherRepository;

/**
 * The weather tab's cities: one CityWeather per city of the user's list, and the selected one.
 * The selection is kept as the repository's current city.
 */
public class WeatherViewModel extends ViewModel {
    public final MutableLiveData<List<CityWeather>> cityList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Integer> selectedCityIndex = new MutableLiveData<>(0);

    public WeatherViewModel() {
        loadCities();
    }

    /**
     * Follows the user's city list: cities still listed keep their CityWeather, new ones get one. An
     * empty list gets one GPS page, which waits for a located city.
     */
    public void loadCities() {
        WeatherRepository repository = WeatherRepository.Companion.getLazyInstance();
        List<CityWeather> old = cityList.getValue();
        List<CityWeather> pages = new ArrayList<>();
        for (City city : repository.getCities()) {
            // Each city is matched by kind: a GPS city to any earlier GPS page, and any other city
            // to the earlier non-GPS page with its id.
            LocationType type = city.isGpsLocal() ? LocationType.GPS : LocationType.SEARCH;
            CityWeather page = find(old, city.getId(), type);
            if (page == null) {
                page = new CityWeather(city, type);
            } else {
                page.updateCity(city);
            }
            pages.add(page);
        }
        if (pages.isEmpty()) {
            CityWeather page = find(old, null, LocationType.GPS);
            pages.add(page != null ? page : new CityWeather(null, LocationType.GPS));
        }
        // The lists are compared element by element with equals, so the same pages in the same
        // order leave cityList untouched.
        if (!pages.equals(old)) {
            cityList.setValue(pages);
        }
        City current = repository.getCurrentCity();
        int index = 0;
        // With pages A, B, C and current city C the index is 2; with no current city, or no match,
        // it stays 0.
        for (int i = 0; current != null && i < pages.size(); i++) {
            if (current.getId().equals(pages.get(i).getCurrentCity().getId())) {
                index = i;
            }
        }
        if (selectedCityIndex.getValue() == null || selectedCityIndex.getValue() != index) {
            selectedCityIndex.setValue(index);
        }
    }

    /** Re-reads the city list (see loadCities). */
    public void switchMode() {
        loadCities();
    }

    /** Makes the city at the index the selected one, and the repository's current city. */
    public void select(int index) {
        List<CityWeather> pages = cityList.getValue();
        // A missing list or an out-of-range index changes nothing.
        if (pages == null || index < 0 || index >= pages.size()) {
            return;
        }
        City city = pages.get(index).getCurrentCity();
        // A city with an empty id still becomes selected but is not written to the repository.
        if (!TextUtils.isEmpty(city.getId())) {
            WeatherRepository.Companion.getLazyInstance().updateCity(city, true);
        }
        if (selectedCityIndex.getValue() == null || selectedCityIndex.getValue() != index) {
            selectedCityIndex.setValue(index);
        }
    }

    /** The selected city's page, or null before there is one. */
    public CityWeather getSelectedCity() {
        List<CityWeather> pages = cityList.getValue();
        Integer index = selectedCityIndex.getValue();
        // Also null when the index points past the end of a list that has shrunk.
        return pages == null || index == null || index >= pages.size() ? null : pages.get(index);
    }

    private static CityWeather find(List<CityWeather> pages, String id, LocationType type) {
        if (pages != null) {
            for (CityWeather page : pages) {
                // For GPS the id is ignored, so it may be null; for other kinds the id must not be
                // null.
                if (type == LocationType.GPS ? page.isGpsLocation() : id.equals(page.getCurrentCity().getId()) && !page.isGpsLocation()) {
                    return page;
                }
            }
        }
        return null;
    }
}

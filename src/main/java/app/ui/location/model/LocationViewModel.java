/*
 * Exposes the city list and the current city as LiveData fed from the shared WeatherRepository.
 * startLocation asks the repository's location client for a city. A located city goes through
 * setCurrentCity, and refresh then reloads both values.
 */
package app.ui.location.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

import app.data.cache.location.LocationClient;
import app.weather.ui.City;
import app.weather.ui.WeatherRepository;

/**
 * The user's cities and the current one, and locating the device: the located city is saved in
 * the user's list and becomes the current city; a failed locate is told through locationError.
 */
public class LocationViewModel extends ViewModel {
    public final MutableLiveData<Cities> cityList = new MutableLiveData<>(new Cities());
    public final MutableLiveData<City> currentCity = new MutableLiveData<>();
    public final MutableLiveData<Throwable> locationError = new MutableLiveData<>();

    /**
     * The user's cities, looked up by the numeric id a city carries (its area code).
     */
    public static class Cities extends ArrayList<City> {
        public Cities() {
        }

        public Cities(Collection<City> cities) {
            super(cities);
        }

        /**
         * Compares the id's decimal text with each city's string id, so 110105L matches "110105".
         * With no match it throws NoSuchElementException rather than returning null.
         */
        public City findById(Long id) {
            for (City city : this) {
                if (String.valueOf(id).equals(city.getId())) {
                    return city;
                }
            }
            throw new NoSuchElementException("no city " + id);
        }
    }

    private static WeatherRepository repository() {
        return WeatherRepository.Companion.getLazyInstance();
    }

    public void startLocation() {
        LocationClient client = repository().getLocationClient();
        // With no client nothing happens and no error is posted.
        if (client == null) {
            return;
        }
        // The lambdas return Unit.INSTANCE because they implement Kotlin function types from Java.
        client.locate(city -> {
            setCurrentCity(city);
            // refresh rereads the current city from the repository, so the value set just before
            // is replaced by whatever the repository now holds.
            refresh();
            return kotlin.Unit.INSTANCE;
        }, null, error -> {
            locationError.setValue(error);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void setCurrentCity(City city) {
        repository().updateCity(city, true);
        currentCity.setValue(city);
    }

    public void refresh() {
        cityList.setValue(new Cities(repository().getCities()));
        currentCity.setValue(repository().getCurrentCity());
    }
}

/*
 * setCurrentCity uses setValue, so it must be called on the main thread; observers of currentCity
 * then get the city.
 */
package app.ui.almanac.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.weather.ui.City;

/**
 * The city the almanac page shows.
 */
public class AlmanacViewModel extends ViewModel {
    public final MutableLiveData<City> currentCity = new MutableLiveData<>();

    public void setCurrentCity(City city) {
        currentCity.setValue(city);
    }
}

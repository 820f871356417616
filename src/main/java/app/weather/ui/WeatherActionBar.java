/*
 * Finds its views once in the given root and keeps the LifecycleOwner for observing. setViewModel
 * moves the indicator to the selected index and switches two LiveData observers to the newly
 * selected city. attachViewPager keeps the indicator on the swiped page. The city observer sets
 * the name and GPS mark, and the refresh observer sets the status line and its tap action.
 */
package app.weather.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.makemoney.calendar.R;
import com.weather.widget.ViewPagerIndicator;

import core.weather.biz.page.home.model.WeatherViewModel;
import core.weather.data.state.refresh.RefreshStatus;

/**
 * The weather tab's title: the selected city's name and GPS mark, a dot per city, and the
 * selected city's refresh line ("更新中", the publish time, or a prompt whose tap runs its action).
 */
public class WeatherActionBar {
    private final LifecycleOwner owner;
    private final TextView cityName;
    private final View gpsIcon;
    private final ViewPagerIndicator indicator;
    private final View refreshGroup;
    private final TextView refreshTitle;
    private CityWeather boundCity;
    /**
     * Kept as fields so removeObserver gets the same instances that observe registered.
     */
    private final Observer<CityWeather> cityObserver = this::showCity;
    private final Observer<RefreshStatus> refreshObserver = this::showRefreshState;

    public WeatherActionBar(WeatherHomeFragment fragment, View root, LifecycleOwner owner) {
        this.owner = owner;
        this.cityName = root.findViewById(R.id.view_Weather_CityName);
        this.gpsIcon = root.findViewById(R.id.view_Weather_GpsIco);
        this.indicator = root.findViewById(R.id.view_ViewPagerIndicator);
        this.refreshGroup = root.findViewById(R.id.layout_WeatherRefresh);
        this.refreshTitle = root.findViewById(R.id.view_WeatherRefresh_Title);
    }

    public void setCityCount(int count) {
        indicator.setCount(count);
    }

    /** Follows the view model's selected city. */
    public void setViewModel(WeatherViewModel viewModel) {
        CityWeather city = viewModel.getSelectedCity();
        Integer index = viewModel.selectedCityIndex.getValue();
        // A null index shows the first dot.
        indicator.setCurrent(index == null ? 0 : index);
        // For the city already bound, the observers stay as they are, so repeated calls never
        // register them twice.
        if (city == boundCity) {
            return;
        }
        if (boundCity != null) {
            // Detaching the old city stops its later updates from overwriting the bar.
            boundCity.cityLiveData.removeObserver(cityObserver);
            boundCity.refreshResultLiveData.removeObserver(refreshObserver);
        }
        boundCity = city;
        if (city != null) {
            // LiveData hands an active owner its current value at once, so the bar shows the new
            // city without waiting for a change.
            city.cityLiveData.observe(owner, cityObserver);
            city.refreshResultLiveData.observe(owner, refreshObserver);
        }
    }

    public void attachViewPager(WeatherViewPager pager) {
        pager.addPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
    }

    private void showCity(CityWeather city) {
        cityName.setText(city.getCityTitle());
        gpsIcon.setVisibility(city.shouldShowGpsIcon() ? View.VISIBLE : View.GONE);
    }

    private void showRefreshState(RefreshStatus status) {
        String text = status.getState() == RefreshState.REFRESH_ING ? "更新中" : status.getMessage();
        // While refreshing, "更新中" shows; in other states a null message hides both the group and
        // the title.
        refreshGroup.setVisibility(text == null ? View.GONE : View.VISIBLE);
        refreshTitle.setVisibility(text == null ? View.GONE : View.VISIBLE);
        refreshTitle.setText(text);
        View.OnClickListener action = status.getAction();
        refreshTitle.setOnClickListener(action);
        // setOnClickListener(null) leaves the view clickable, so clickability is cleared here; a
        // non-null listener makes the view clickable again.
        if (action == null) {
            refreshTitle.setClickable(false);
        }
    }
}

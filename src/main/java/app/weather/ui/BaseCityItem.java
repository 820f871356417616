/*
 * Subclasses override the three hooks and call observe() from observeData. All observations use
 * the owner given to the constructor. The observed map keeps each observer's current source, so
 * switching sources detaches the old one.
 */
package app.weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.view.inject.ViewInjector;
import core.weather.biz.page.home.model.WeatherViewModel;

/**
 * A page of the weather pager: inflates the layout named by its LayoutId and, once the pager gives
 * it a position, binds its views and starts observing. An observer given to observe() follows one
 * LiveData at a time: observing another one stops the previous.
 */
public abstract class BaseCityItem extends FrameLayout {
    private final WeatherViewModel weatherViewModel;
    private final LifecycleOwner owner;
    private final Map<Observer<?>, LiveData<?>> observed = new HashMap<>();
    /**
     * -1 marks a page that has not been bound yet.
     */
    private int position = -1;

    public BaseCityItem(@NonNull Context context, WeatherViewModel weatherViewModel, LifecycleOwner owner) {
        super(context);
        this.weatherViewModel = weatherViewModel;
        this.owner = owner;
        ViewInjector.INSTANCE.inflateWithAttach(this, LayoutInflater.from(context), this, true);
    }

    /**
     * Called by the pager with the page's position: the first call binds the views and starts
     * observing, a later one with another position tells the page its data changed.
     */
    public void bindPosition(int position) {
        int old = this.position;
        this.position = position;
        // Example: a first call with 0 binds the views and observes. A later call with 3 runs
        // onDataChanged, and 3 again does nothing.
        if (old == -1) {
            bindViews();
            observeData();
        } else if (old != position) {
            onDataChanged();
        }
    }

    public WeatherViewModel getWeatherViewModel() {
        return weatherViewModel;
    }

    public int getPosition() {
        return position;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void observe(LiveData<T> liveData, Observer<? super T> observer) {
        // Keyed by the observer, so each observer follows one source. Passing the same source
        // again just observes it anew, which LiveData accepts for the same owner.
        LiveData previous = observed.put(observer, liveData);
        if (previous != null && previous != liveData) {
            previous.removeObserver(observer);
        }
        liveData.observe(owner, observer);
    }

    public void bindViews() {
    }

    public void observeData() {
    }

    public void onDataChanged() {
    }
}

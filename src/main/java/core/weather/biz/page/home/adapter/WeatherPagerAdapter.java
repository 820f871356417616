/*
 * Serves the pager one page per city, with the number of cities taken from setCityCount. The
 * factory creates a page the first time its position is needed; the page is told its position once
 * and cached in a SparseArray. destroyItem only detaches a page, so the same view object returns
 * for that position later.
 */
package core.weather.biz.page.home.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import app.weather.ui.CityWeatherItem;
import app.weather.ui.WeatherViewPager;
import core.weather.biz.page.home.model.WeatherViewModel;

/**
 * One page per city. Pages are built by the factory once per position and kept; each page picks
 * its city from the view model's list by its position.
 */
public class WeatherPagerAdapter extends PagerAdapter {

    public interface PageFactory {
        CityWeatherItem create(Context context, WeatherViewModel viewModel, LifecycleOwner owner);
    }

    private final WeatherViewPager pager;
    private final WeatherViewModel viewModel;
    private final LifecycleOwner owner;
    private final PageFactory factory;
    private final SparseArray<CityWeatherItem> pages = new SparseArray<>();
    private int cityCount;

    public WeatherPagerAdapter(WeatherViewPager pager, WeatherViewModel viewModel, LifecycleOwner owner, PageFactory factory) {
        this.pager = pager;
        this.viewModel = viewModel;
        this.owner = owner;
        this.factory = factory;
    }

    public void setCityCount(int count) {
        if (count != cityCount) {
            cityCount = count;
            // Only a real change notifies the pager, so setting the same count again does nothing.
            notifyDataSetChanged();
        }
    }

    /** The page shown now, or null when it was not built yet. */
    public CityWeatherItem getCurrentPage() {
        return pages.get(pager.getCurrentItem());
    }

    @Override
    public int getCount() {
        return cityCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CityWeatherItem page = pages.get(position);
        if (page == null) {
            page = factory.create(container.getContext(), viewModel, owner);
            pages.put(position, page);
            // Positions are bound only once. getItemPosition keeps its default, so after a count
            // change a kept page stays at its position.
            page.bindPosition(position);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the key and the view are the same
        // object.
        return view == object;
    }
}

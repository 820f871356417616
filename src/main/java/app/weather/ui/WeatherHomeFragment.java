/*
 * Hosts the weather home screen: a pager of CityWeatherItem pages, an action bar and a background
 * view, all driven by the WeatherViewModel and Day15ViewModel obtained through the activity.
 * onViewCreated finds the views and builds the action bar, then sets up the adapter, the clicks
 * and the observers in that order. The observers keep the page count and the selected page in step
 * with the view model's city list and selected index. onResume reloads the cities and redraws the
 * visible page.
 */
package app.weather.ui;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import core.weather.biz.ad.AdAllotManager;
import app.view.inject.LayoutId;
import app.core.main.route.Navigator;
import weather.viewmodel.Day15ViewModel;
import core.weather.biz.page.home.CityManagerClickListener;
import core.weather.biz.page.home.CovidClickListener;
import core.weather.biz.page.home.adapter.AdSlot;
import core.weather.biz.page.home.adapter.WeatherPagerAdapter;
import core.weather.biz.page.home.model.WeatherViewModel;
import core.weather.util.AppUtils;

import com.makemoney.calendar.R;
import com.weather.widget.weather.bg.WBGHybridView;

import app.base.StatusBarUtils;

@LayoutId(R.layout.fragment_city_weather)
public class WeatherHomeFragment extends BaseFragment {
    /**
     * Ad slots shared by the pages; each page that the adapter creates takes one through get().
     */
    private final AdAllotManager<AdSlot> mAdAllotManager = new AdAllotManager<>(
            new AdSlot("", "", "", ""),
            new AdSlot("", "", "", ""),
            new AdSlot("", "", "", ""),
            new AdSlot("", "", "", "")
    );
    private WeatherActionBar mActionBar; //顶部Actionbar相关
    private WeatherViewPager mV_ViewPager; //天气信息 ViewPager
    private WeatherPagerAdapter mWeatherAdapter; //天气信息 Adapter
    View mV_ActionBarView_BackWeatherFromFeedFlow;//阅读全文顶部返回
    WBGHybridView mWeatherBackgroundHybridView; //天气背景图

    private void back(View v) {
        Navigator.goBack(getActivity());
    }

    private void initClick() {
        findViewById(R.id.view_CityManager).setOnClickListener(new CityManagerClickListener(this));
        // When AppUtils says to hide it, the COVID entry is removed from the layout and gets no
        // click listener.
        if (AppUtils.shouldHideCovid(getContext())) {
            findViewById(R.id.view_covid19).setVisibility(View.GONE);
        } else {
            findViewById(R.id.view_covid19).setOnClickListener(new CovidClickListener(this));
        }
    }

    private void initObserve() {
        final WeatherViewModel weatherViewModel = this.getWeatherViewModel();
        // The observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        weatherViewModel.cityList.observe(this.getViewLifecycleOwner(), list -> {
            final int count = list.size();
            this.mWeatherAdapter.setCityCount(count);
            this.mActionBar.setCityCount(count);
            this.mActionBar.setViewModel(weatherViewModel);
        });
        // Selecting a city moves the pager, points Day15ViewModel at the selected city and binds
        // the action bar again.
        weatherViewModel.selectedCityIndex.observe(this.getViewLifecycleOwner(), index -> {
            this.mV_ViewPager.setCurrentItem(index);
            this.getDay15ViewModel().setCurrentCity(weatherViewModel.getSelectedCity());
            this.mActionBar.setViewModel(weatherViewModel);
        });
    }

    private void initView() {
        // The adapter builds each page through createWeatherPage and is stored in mWeatherAdapter,
        // which the observers and onResume rely on.
        this.mV_ViewPager.setAdapter(this.mWeatherAdapter = new WeatherPagerAdapter(
                this.mV_ViewPager,
                this.getWeatherViewModel(),
                this.getViewLifecycleOwner(),
                this::createWeatherPage
        ));
        this.mV_ViewPager.addPageListener(new WeatherPageChangeListener(this));
        this.mActionBar.attachViewPager(this.mV_ViewPager);
    }

    private CityWeatherItem createWeatherPage(Context context, WeatherViewModel viewModel, LifecycleOwner lifecycleOwner) {
        return new CityWeatherItem(context, viewModel, lifecycleOwner, this.mAdAllotManager.get());
    }

    public void onBackWeatherClick(View view) {
        this.back(view);
    }

    public void onCovidClick(View view) {
        CovidActivity.start(this.getActivity());
    }

    public Day15ViewModel getDay15ViewModel() {
        return this.getViewModelAtActivity(Day15ViewModel.class);
    }

    public WeatherViewModel getWeatherViewModel() {
        return this.getViewModelAtActivity(WeatherViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the city list on every resume; the status bar follows the current page position,
        // and the visible page, if any, redraws.
        this.getWeatherViewModel().loadCities();
        StatusBarUtils.update(this.getActivity(), this.mV_ViewPager.getCurrentPosition());
        final CityWeatherItem cityItem = this.mWeatherAdapter.getCurrentPage();
        if (cityItem != null) {
            cityItem.refreshDisplay();
        }
    }

    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context no view is set up, so the view fields stay null.
        if (this.getContext() == null) {
            return;
        }
        //ViewPager初始化
        this.mV_ViewPager = view.findViewById(R.id.view_ViewPager);
        //等待全文返回浮层初始化
        this.mV_ActionBarView_BackWeatherFromFeedFlow = findViewById(R.id.layout_BackWeather);
        //ActionBar初始化
        this.mActionBar = new WeatherActionBar(this, view, this.getViewLifecycleOwner());
        //天气背景初始化
        this.mWeatherBackgroundHybridView = findViewById(R.id.view_WeatherBackground);
        // The background view gets the fragment's lifecycle, not the view lifecycle.
        this.mWeatherBackgroundHybridView.setLifecycle(this.getLifecycle());
        this.initView();
        this.initClick();
        // Runs last because its observers use the adapter and the action bar created above.
        this.initObserve();
    }
}

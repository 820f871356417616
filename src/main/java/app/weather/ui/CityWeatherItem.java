/*
 * Shows the weather for one city in a swipeable page. bindViews looks up the views and wires
 * scrolling, alerts, video and clicks. observeData then subscribes to the shared city list and the
 * minute-rainfall feed. When the list holds an entry at this item's position, setWeatherCity
 * stores it in cityViewModel and subscribes to that city's refresh state, weather, videos and
 * voice play state, so later updates flow through the observer fields into the render methods. The
 * observers write into view fields assigned in bindViews, so views must be bound before any data
 * arrives. Most entry points check cityViewModel for null, because it stays unset until a city is
 * delivered.
 */
package app.weather.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.kit.cache.keys.CacheKeys;
import app.common.AppSettings;
import app.multitype.MultiTypeAdapter;
import common.kit.core.multitype.MultiTypeItem;
import core.weather.data.state.refresh.RefreshStatus;
import app.view.inject.LayoutId;
import core.weather.biz.page.home.model.LogUtils;
import common.kit.weather.home.minutes.MinutesHelper;
import common.kit.weather.home.page.alert.AlertBinder;
import common.kit.weather.home.page.alert.AlertItem;
import common.kit.weather.home.page.alert.AlertItemDecoration;
import core.weather.biz.page.home.adapter.AdSlot;
import core.weather.biz.page.home.model.WeatherViewModel;
import common.kit.weather.home.shzs.ShzsPresenter;
import app.core.main.route.Navigator;
import common.kit.weather.util.TodayChecker;
import common.kit.weather.util.scroll.ScrollController;
import common.kit.widget.drawable.ColorBackground;
import common.kit.widget.weather.day15.Day15Item;

import com.makemoney.calendar.R;
import com.third.party.tts.widget.TTSView;
import com.weather.datadriven.api.bean.MinutesRainfallBean;
import com.weather.datadriven.api.bean.ModelWeatherHome;
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanAlert;
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanDaily;
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanHourly;
import com.weather.datadriven.api.bean.ModelWeatherHome.BeanRealtime;
import com.weather.datadriven.api.bean.WeatherVideo;
import com.weather.widget.ViewVisibleMonitor;
import com.weather.widget.drawable.RadiusLinearGradientBackground;
import com.weather.widget.weather.MinutesRainfallTextView;
import com.weather.widget.weather.MinutesRainfallView;
import com.weather.widget.weather.day15.Day15View;
import com.weather.widget.weather.hour24.ForecastHourList;
import com.weather.widget.weather.hour24.Hour24View;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.multitype.AdapterItem;
import lib.base.adapter.ItemViewHolder;
import lib.base.util.DisplayUtils;
import app.base.StatusBarUtils;
import lib.kit.util.TimeUtils;
import toolbox.core.util.Tracker;
import toolbox.core.util.ViewUtil;

/**
 * One instance shows the city at getPosition() in the view model's city list, and stays blank
 * until that list has an entry at that index.
 */
@LayoutId(R.layout.fragment_city_weather_item)
public class CityWeatherItem extends BaseCityItem {

    /**
     * 分钟级别降雨
     */
    private MinutesRainfallView minutesView;
    private MinutesRainfallTextView minutesTextView;
    private TextView videoTitleText;
    private ErrorStateHelper realtimeCard;
    private TextView temperatureText;
    private TextView aqiText;
    private TextView weatherText;
    private TextView humidityText;
    private TextView windText;
    private TextView windSpeedText;
    private View rootLayout;
    private TTSView ttsView;
    private AlertBinder alertBinder;
    private ClickableFrameLayout floatButton;
    private ScrollController scrollController;
    private MultiTypeAdapter<AdapterItem> alertAdapter;
    /**
     * Set only by setWeatherCity and null before the first matching city list. It is not cleared
     * if the list later gets shorter, so the previous city stays bound.
     */
    private CityWeather cityViewModel;
    private Day15View daily15View;
    private WeatherVideoController videoCard;
    private TextView todayWeatherText;
    private TextView todayTemperatureText;
    private TextView tomorrowWeatherText;
    private TextView tomorrowTemperatureText;
    private Hour24View hourlyView;
    private TextView detail15DayText;

    /**
     * Filled lazily by getVideoView, which also sets the placeholder, so read it through that
     * method.
     */
    private VideoPlayerView videoView;
    /**
     * Last list passed to showVideos, which may be null or empty.
     */
    private List<WeatherVideo> videos;
    private View weatherBar;

    private ShzsPresenter shzsPresenter;

    public CityWeatherItem(@NonNull Context context, WeatherViewModel weatherViewModel, LifecycleOwner lifecycleOwner, AdSlot adSlot) {
        super(context, weatherViewModel, lifecycleOwner);
    }

    /**
     * Each observer is created once per item, so every call to setWeatherCity hands observe the
     * same instances.
     */
    private final Observer<ModelWeatherHome> weatherObserver = new WeatherHomeCallback(this);
    private final Observer<RefreshStatus> stateObserver = this::onRefreshState;
    private final Observer<List<WeatherVideo>> videosObserver = this::showVideos;
    private final Observer<List<CityWeather>> cityListObserver = this::showCityList;
    private final Observer<MinutesRainfallBean> minutesObserver = this::showMinutesRainfall;
    private final Observer<PlayState> playStateObserver = this::updateTtsState;

    private void refreshCurrentCity(View view) {
        if (cityViewModel == null) {
            return;
        }
        cityViewModel.toggleVoice();
    }

    private void onSwipeRefresh(SwipeRefreshLayout swipe) {
        // The spinner is stopped at once; the refresh result comes back later through
        // onRefreshState rather than through the swipe indicator.
        swipe.setRefreshing(false);
        Tracker.event("天气刷新", "下拉刷新");
        refreshCurrentWeather();
    }

    private void onAlertItemClick(ItemViewHolder vh, AdapterItem itemData, View view, int position) {
        // The casts expect each clicked entry to be an AlertItem wrapping a BeanAlert.BeanItem, as
        // setAlert builds them; any other type would throw ClassCastException.
        MultiTypeItem builder = (AlertItem) itemData;
        ModelWeatherHome.BeanAlert.BeanItem item = (ModelWeatherHome.BeanAlert.BeanItem) builder.getModel();
        Navigator.openAlert(getActivity(), item, cityViewModel.getCurrentCity());
    }

    private void onScrollOffsetChanged(float offsetPercent) {
        if (cityViewModel != null) {
            // Only an offset of exactly 1.0 selects BAR_SHOW; any smaller value, even 0.99,
            // selects TOP.
            cityViewModel.setTab(offsetPercent == 1.0f ? ScrollBarMode.BAR_SHOW : ScrollBarMode.TOP);
        }
    }

    private void showMinutesRainfall(MinutesRainfallBean minutesRainfallBean) {
        // The chart is filled and shown only for a GPS-located city; for any other city, or with
        // no city bound, both minute views are hidden.
        if ((cityViewModel != null && cityViewModel.getLocationType() == LocationType.GPS)) {
            MinutesHelper minutesHelper = MinutesHelper.getInstance();
            MinutesRainfallBean.Type type = minutesRainfallBean.getType();
            float[] precipitation2h = minutesRainfallBean.getPrecipitation_2h();
            ArrayList<MinutesRainfallView.Entry> items = new ArrayList<>();
            // One chart entry per value in the two-hour array, so the array length sets the entry
            // count, and MinutesHelper maps each index to its x position.
            for (int i = 0; i < precipitation2h.length; i++) {
                MinutesRainfallView.Entry minutesItem = new MinutesRainfallView.Entry(minutesHelper.getXPosition(i), precipitation2h[i]);
                items.add(minutesItem);
            }
            minutesTextView.setText(minutesRainfallBean.getDescription());
            minutesView.showRainfall(type, items);
            minutesView.setVisibility(View.VISIBLE);
            minutesTextView.setVisibility(View.VISIBLE);
        } else {
            minutesView.setVisibility(View.GONE);
            minutesTextView.setVisibility(View.GONE);
        }
    }

    private void updateTtsState(PlayState playState) {
        // Any state other than PAUSE or PLAY, null included, shows the stop icon.
        if (playState == PlayState.PAUSE) {
            ttsView.showPause();
        } else if (playState == PlayState.PLAY) {
            ttsView.showPlay();
        } else {
            ttsView.showStop();
        }
    }

    private void onRefreshState(RefreshStatus refreshResult) {
        // The error with a retry action replaces the realtime card only after a failed refresh
        // while weatherLiveData.getValue() returns null. A failure after data has arrived leaves the old
        // data on screen. refreshDisplay runs for every state.
        if (refreshResult.getState() == RefreshState.REFRESH_FAILURE) {
            if (cityViewModel != null && cityViewModel.weatherLiveData.getValue() == null
            ) {
                // The retry action logs a tracking event and then starts the same refresh as a
                // pull-down.
                ErrorStateHelper.showMessageWithAction(realtimeCard, refreshResult.getError().getMessage(), "点击重试", this::retryRefresh);
            }
        }
        refreshDisplay();
    }

    private void showVideos(List<WeatherVideo> videos) {
        this.videos = videos;
        // The card is built when the list holds a video. The title and the card
        // both use the first video.
        if (videos != null && videos.size() > 0) {
            WeatherVideo todayVideo = videos.get(0);
            // Tags are removed non-greedily, so a title like "<b>早间</b>预报" becomes "早间预报" before
            // the period check.
            String title = todayVideo.title.replaceAll("<.*?>", "");
            String period = "";
            // The first of 早, 午 and 晚 found, checked in that order, sets the period; a title with
            // none of them leaves the period empty and the text ends in "()".
            if (title.contains("早")) {
                period = "早";
            } else if (title.contains("午")) {
                period = "午";
            } else if (title.contains("晚")) {
                period = "晚";
            }
            long day = TimeUtils.parse(todayVideo.pub_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            // The card title is the city name for the video's adcode, a space, then month and day
            // without leading zeros, followed by the period in parentheses.
            String dateStr = WeatherVideo.getCityByAdcode(todayVideo.adcode) + " " + TimeUtils.format(day, new SimpleDateFormat("M月d日"));
            dateStr = dateStr + "(" + period + ")";
            videoTitleText.setText(dateStr);

            // A failure while building the controller or wiring the next button is only logged.
            // The title set above stays on screen.
            try {
                ViewVisibleMonitor monitor = findViewById(R.id.layout_video);
                // A new controller is built on each non-empty delivery and starts from the first
                // video, while the next button steps through the whole list.
                videoCard = new WeatherVideoController(getContext(), getOwner(), monitor, getVideoView(), this.videos.get(0));
                getVideoView().getNextButton().setOnClickListener(new NextVideoClickListener(new VideoSlider(getVideoView(), videos)));
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
    }

    private void showCityList(List<CityWeather> cityList) {
        // With a list of 3 cities, positions 0 to 2 bind cities 0 to 2, while position 3 or beyond
        // hides the layout and keeps its space. An empty list hides every item.
        if (cityList.size() <= getPosition()) {
            ViewUtil.setVisibility(rootLayout, View.INVISIBLE);
        } else {
            ViewUtil.setVisibility(rootLayout, View.VISIBLE);
            // This runs on every list change, so the bound city is replaced and its streams are
            // observed again each time.
            setWeatherCity(cityList.get(getPosition()));
        }
        refreshDisplay();
    }

    private void retryRefresh() {
        Tracker.event("天气刷新", "点击重试按钮");
        refreshCurrentWeather();
    }

    private void refreshViewMode() {
        getWeatherViewModel().switchMode();
    }

    private void refreshCurrentWeather() {
        if (cityViewModel != null) {
            cityViewModel.refresh();
        }
    }

    private void bindWeatherData(City city, ModelWeatherHome weather) {
        BeanRealtime realtime = weather.getRealtime();
        AqiLevel aqiLevel = AqiLevel.Companion.fromValue(realtime.getAqi().getValue());
        temperatureText.setText(realtime.getTemperatureStr());
        weatherText.setText(realtime.getSkycon().getText());
        aqiText.setText(MessageFormat.format("空气{0}", aqiLevel.getNames()));
        aqiText.setBackground(new RadiusLinearGradientBackground(aqiLevel.getColorGradientStart(), aqiLevel.getColorGradientEnd()));
        humidityText.setText(realtime.getHumidityFormat());
        windText.setText(realtime.getDirection().getDesc());
        // The pattern rounds to a whole number, so a wind level of 3.6 shows as 4级.
        windSpeedText.setText(MessageFormat.format("{0,number,0}级", realtime.getSpeed().getLevel()));


        // getToDayDaily is looked up by a millisecond time. When a day has no entry, only its two
        // text fields are reset, and that day's AQI badge keeps whatever it showed before.
        BeanDaily.BeanItem toDayDaily = weather.getToDayDaily(AppSettings.INSTANCE.getNow());

        if (toDayDaily == null) {
            todayWeatherText.setText("-");
            todayTemperatureText.setText("-");

        } else {
            // Maximum first, then minimum, each rounded: 30.2 and 21.6 give 30°/22°.
            String todayTemp = MessageFormat.format("{0,number,0}°/{1,number,0}°", toDayDaily.getTemperatureMax(), toDayDaily.getTemperatureMin());
            todayTemperatureText.setText(todayTemp);
            todayWeatherText.setText(toDayDaily.get15SkyconAllDay());
            // Today's badge uses the realtime AQI, while tomorrow's badge uses the daily entry's
            // own AQI.
            AqiLevel todayAqiLevel = weather.getRealtime().getAqiEnum();
            TextView aqiValue = findViewById(R.id.view_ToDay_AQI_Value);
            aqiValue.setText(todayAqiLevel.getNames());
            aqiValue.setBackground(new ColorBackground(todayAqiLevel.getColor()));
        }
        // A day later: the daily entry at the same clock time tomorrow.
        BeanDaily.BeanItem tomorrowDaily = weather.getToDayDaily(AppSettings.INSTANCE.getNow() + DateUtils.DAY_IN_MILLIS);
        if (tomorrowDaily == null) {
            tomorrowWeatherText.setText("-");
            tomorrowTemperatureText.setText("-");
        } else {
            tomorrowWeatherText.setText(tomorrowDaily.get15SkyconAllDay());
            String tomorrowTemperature = MessageFormat.format("{0,number,0}°/{1,number,0}°", tomorrowDaily.getTemperatureMax(), tomorrowDaily.getTemperatureMin());
            tomorrowTemperatureText.setText(tomorrowTemperature);
            AqiLevel tomorrowAqiLevel = tomorrowDaily.getAqiEnum();
            TextView aqiValue = findViewById(R.id.view_Tomorrow_AQI_Value);
            aqiValue.setText(tomorrowAqiLevel.getNames());
            aqiValue.setBackground(new ColorBackground(tomorrowAqiLevel.getColor()));
        }
    }

    @Nullable
    private Activity getActivity() {
        // Returns null both without a context and when the context is not an Activity.
        // onWeatherClick then skips the AQI page.
        if (getContext() == null) {
            return null;
        }
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    private VideoPlayerView getVideoView() {
        // The view is found and given its placeholder only on the first call; later calls return
        // the cached view.
        if (videoView == null) {
            videoView = findViewById(R.id.weather_video);
            videoView.setPlaceholder(R.drawable.bg_weather_video_defualt);
        }
        return videoView;
    }

    /**
     * These static entry points let other classes that hold an item read its private views and run
     * its private render steps; each one only forwards to the matching field or method.
     */
    public static MinutesRainfallTextView getMinutesTextView(CityWeatherItem cityWeatherItem) {
        return cityWeatherItem.minutesTextView;
    }

    public static ErrorStateHelper getErrorHelper(CityWeatherItem cityWeatherItem) {
        return cityWeatherItem.realtimeCard;
    }

    public static void bindWeatherDataFor(CityWeatherItem cityWeatherItem, City city, ModelWeatherHome weather) {
        cityWeatherItem.bindWeatherData(city, weather);
    }

    public static View getWeatherBar(CityWeatherItem cityWeatherItem) {
        return cityWeatherItem.weatherBar;
    }

    public static void refreshCityWeather(CityWeatherItem cityWeatherItem) {
        cityWeatherItem.refreshCurrentWeather();
    }


    public static void applyShzs(CityWeatherItem cityWeatherItem, ModelWeatherHome weatherHome) {
        cityWeatherItem.setShzs(weatherHome);
    }

    public static void applySet24Hour(CityWeatherItem cityWeatherItem, ModelWeatherHome weatherHome) {
        cityWeatherItem.set24hour(weatherHome);
    }

    public static void applySet15Day(CityWeatherItem cityWeatherItem, ModelWeatherHome weatherHome) {
        cityWeatherItem.set15day(weatherHome);
    }

    public static void applyAlert(CityWeatherItem cityWeatherItem, ModelWeatherHome weatherHome) {
        cityWeatherItem.setAlert(weatherHome);
    }

    private void set15day(ModelWeatherHome weather) {
        //15天
        ArrayList<Day15Item> items = new ArrayList<>();
        // Days are matched by their yyyy-MM-dd text in the default time zone. The entry for the
        // current date takes wind and AQI from the realtime reading, and every other day uses its
        // own average wind and AQI.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String timeToDay = TimeUtils.format(AppSettings.INSTANCE.getNow(), sdf);

        List<BeanDaily.BeanItem> dailyItems = weather.getDaily().getItem();
        for (BeanDaily.BeanItem dailyItem : dailyItems) {
            String timeItem = TimeUtils.format(dailyItem.getTime(), sdf);
            if (timeToDay.equals(timeItem)) {
                BeanRealtime realtime = weather.getRealtime();
                AqiLevel realtimeLevel = realtime.getAqiEnum();
                items.add(new Day15Item(dailyItem.getTime(),
                        dailyItem.getSkycon_08h_20h().getText(),
                        dailyItem.getSkycon_20h_32h().getText(),
                        dailyItem.getSkycon_08h_20h().getLogo().getIcon(),
                        dailyItem.getSkycon_20h_32h().getLogo().getIcon(),
                        dailyItem.getTemperatureMax(), dailyItem.getTemperatureMin(),
                        realtime.getDirection().getDesc(),
                        realtime.getSpeed().getLevel(),
                        realtimeLevel.getNames(),
                        realtimeLevel.getColor()));

            } else {
                AqiLevel itemLevel = AqiLevel.Companion.fromValue(dailyItem.getAqi().getValue());
                items.add(new Day15Item(dailyItem.getTime(),
                        dailyItem.getSkycon_08h_20h().getText(),
                        dailyItem.getSkycon_20h_32h().getText(),
                        dailyItem.getSkycon_08h_20h().getLogo().getIcon(),
                        dailyItem.getSkycon_20h_32h().getLogo().getIcon(),
                        dailyItem.getTemperatureMax(), dailyItem.getTemperatureMin(),
                        dailyItem.getDirection_avg().getDesc(),
                        dailyItem.getSpeed_avg().getLevel(),
                        itemLevel.getNames(),
                        itemLevel.getColor()));
            }
        }
        // The chart gets one item per daily entry, in the order given, with no cap on the count.
        daily15View.setData(items);
        // The summary needs a bound city; without one it is made invisible but keeps its space in
        // the layout.
        if (cityViewModel != null) {
            detail15DayText.setVisibility(View.VISIBLE);
            detail15DayText.setText(cityViewModel.buildForecastSummary());
        } else {
            detail15DayText.setVisibility(View.INVISIBLE);
        }
    }


    private void set24hour(ModelWeatherHome weather) {
        // Each missing piece the chart needs (the hourly list, the realtime reading or its sunrise
        // and sunset) ends the method early and leaves the previous chart in place.
        if (weather == null) {
            return;
        }
        if (weather.getHourly() == null) {
            return;
        }
        if (weather.getRealtime() == null) {
            return;
        }
        if (weather.getRealtime().getAstro() == null) {
            return;
        }

        ForecastHourList forecastHourList = new ForecastHourList();
        for (int i = 0; i < weather.getHourly().getItem().size(); i++) {
            BeanHourly.BeanItem item = weather.getHourly().getItem().get(i);
            ForecastHourList.ForecastHour forecastHour = new ForecastHourList.ForecastHour();

            ModelWeatherHome.BeanDaily.BeanItem.BeanAqi aqi = null;
            ModelWeatherHome.BeanHourly.BeanItem.BeanCloudrate cloudrate = null;
            BeanRealtime.BeanSpeed speed = null;
            ModelWeatherHome.BeanRealtime beanRealtime = null;
            // Hours dated today take AQI and wind speed from the realtime reading, and later hours
            // take them from their own entry; cloud cover always comes from the hour.
            if (TodayChecker.isToday(item.getDate())) {
                beanRealtime = weather.getRealtime();
                aqi = beanRealtime.getAqi();
                cloudrate = item.getCloudrate();
                speed = beanRealtime.getSpeed();
            } else {
                aqi = item.getAqi();
                cloudrate = item.getCloudrate();
                speed = item.getWindSpeed();
            }

            if (aqi != null) {
                // The label and colours come from the hour's own AQI level, while mAqiValue and
                // mAqiLevel both get the raw value of the chosen aqi.
                forecastHour.mAqiDesc = item.getAqiEnum().getNames();
                forecastHour.mAqiValue = (int) aqi.getValue();
                forecastHour.mAqiLevel = (int) aqi.getValue();

                forecastHour.mAqiLevelColor = item.getAqiEnum().getColor();
                forecastHour.mAqiLevelColorLight = item.getAqiEnum().getColor();

            }

            if (cloudrate != null) {
                forecastHour.mCloudCover = (int) cloudrate.getValue();
            }

            forecastHour.mIcon = item.getSkycon().getLogo().getIcon();
            forecastHour.mCondition = item.getSkycon().getText();
            forecastHour.mTemperature = item.getTemperature();
            forecastHour.mPredictTime = item.getDate();

            if (speed != null) {
                forecastHour.mWindLevel = speed.getWindLevel();
                // The speed level is multiplied by 3.6 and truncated, so 4.2 gives 15.
                forecastHour.mWindSpeed = (int) (speed.getLevel() * 3.6);
                forecastHour.mWindDir = speed.getDesc();
            } else {
                forecastHour.mWindLevel = "无";
                forecastHour.mWindSpeed = 0;
                forecastHour.mWindDir = "无";
            }

            forecastHourList.mForecastHour.add(forecastHour);
            // The size is checked after each add, so the chart stops at exactly 24 hours, and a
            // shorter hourly list gives a shorter chart.
            if (forecastHourList.mForecastHour.size() == 24) {
                //只展示24个小时
                break;
            }
        }
        forecastHourList.mDesc = weather.getHourly().getDescription();
        hourlyView.setForecast(forecastHourList, weather.getRealtime().getAstro().getSunrise()
                , weather.getRealtime().getAstro().getSunset()
                , AppSettings.INSTANCE.getNow());
    }

    private void setAlert(ModelWeatherHome weather) {
        BeanAlert beanAlert = weather.getAlert();
        // A missing alert, or a null or empty item list, still passes an empty list to the binder.
        ArrayList<AlertItem> builders = new ArrayList<>();
        if (beanAlert != null) {
            List<BeanAlert.BeanItem> items = beanAlert.getItem();
            if (items != null && !items.isEmpty()) {
                for (BeanAlert.BeanItem item : items) {
                    builders.add(new AlertItem(item));
                }
            }
        }
        alertBinder.bind(builders);
    }

    private void setShzs(ModelWeatherHome weather) {
        BeanRealtime realtime = weather.getRealtime();
        shzsPresenter.bindRealtime(realtime);
    }

    private void setWeatherCity(CityWeather weatherCity) {
        // The minute feed is not tied to a city; it is observed once in observeData.
        cityViewModel = weatherCity;
        observe(cityViewModel.refreshResultLiveData, stateObserver);
        observe(cityViewModel.weatherLiveData, weatherObserver);
        observe(cityViewModel.videosLiveData, videosObserver);
        observe(cityViewModel.playStateLiveData, playStateObserver);
    }

    private void bindClickListeners() {
        // One listener serves the AQI view, the three day areas and the float button, and
        // onWeatherClick tells them apart by view id.
        View.OnClickListener listener = this::onWeatherClick;
        findViewById(R.id.view_Aqi).setOnClickListener(listener);
        findViewById(R.id.click_TodayWeatherDetail).setOnClickListener(listener);
        findViewById(R.id.click_TodayWeatherBy15Day).setOnClickListener(listener);
        findViewById(R.id.click_TomorrowWeatherBy15Day).setOnClickListener(listener);
        floatButton.setOnClickListener(listener);

        daily15View.setOnClickWeatherListener(dayItem -> Navigator.openDetail(dayItem.getTime()));
        // The forecast page gets the current weather value, which is null until the city's weather
        // has loaded.
        detail15DayText.setOnClickListener(v -> { if (cityViewModel != null) ForecastDetailActivity.start(getContext(), cityViewModel.weatherLiveData.getValue(), cityViewModel.getCityTitle()); });
        ttsView.setOnClickListener(view -> {
            if (cityViewModel != null) {
                cityViewModel.toggleVoice();
            }
        });

    }

    private void initViews() {
        SwipeRefreshLayout refreshLayout = findViewById(R.id.view_SwipeRefreshLayout);
        // A pull-down goes through onSwipeRefresh, which stops the spinner and refreshes the bound
        // city.
        refreshLayout.setOnRefreshListener(() -> onSwipeRefresh(refreshLayout));
        hourlyView.setScrollListener(new FixScrollCallback(this));
        daily15View.setOnUserScrollListener(new Day15ScrollCallback(this));
        RecyclerView alertRecyclerView = findViewById(R.id.view_AlertRecyclerView);
        alertRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        alertAdapter = new MultiTypeAdapter<>();
        alertRecyclerView.setAdapter(alertAdapter);
        alertRecyclerView.setItemAnimator(new DefaultItemAnimator());
        alertRecyclerView.addItemDecoration(new AlertItemDecoration());
        alertAdapter.setItemClickListener(this::onAlertItemClick);
        // The controller follows the scroll view over a range of 0 to 30 dp and reports the offset
        // to onScrollOffsetChanged, which picks the bar mode.
        scrollController = new ScrollController(findViewById(R.id.view_ScrollView), weatherBar);
        scrollController.setRange(DisplayUtils.dp2px(0), DisplayUtils.dp2px(30));
        scrollController.setOnScrollChanged(this::onScrollOffsetChanged);
        scrollController.attach(this);
        // Called here so the video view's placeholder is set before any video list arrives.
        getVideoView();
        // setAlert binds through this binder, so alerts can only be shown after initViews has run.
        alertBinder = new AlertBinder(alertRecyclerView, alertAdapter);
    }

    private void onWeatherClick(View view) {
        City city = getCity();
        // Before the weather loads, weatherHome is null and every branch that needs it does
        // nothing.
        ModelWeatherHome weatherHome = cityViewModel == null ? null : cityViewModel.weatherLiveData.getValue();
        Activity activity = getActivity();
        switch (view.getId()) {
            case R.id.view_Aqi:
                if (city != null && weatherHome != null && activity != null) {
                    Navigator.openAqiDetail(activity, weatherHome, city);
                }
                break;
            case R.id.click_TodayWeatherDetail:
            case R.id.click_TodayWeatherBy15Day:
                if (city != null && weatherHome != null) {
                    BeanDaily.BeanItem day = weatherHome.getToDayDaily(AppSettings.INSTANCE.getNow());
                    // With no daily entry for that day, the detail opens at the current time;
                    // otherwise it opens at the key built from the entry's date.
                    if (day == null) {
                        Navigator.openDetail(AppSettings.INSTANCE.getNow());
                    } else {
                        Navigator.openDetail(CacheKeys.Key.keyOf(day.getDate()));
                    }
                }
                break;
            case R.id.click_TomorrowWeatherBy15Day:
                if (city != null && weatherHome != null) {
                    // Tomorrow is now plus one day in milliseconds, the same lookup
                    // bindWeatherData uses for the tomorrow row.
                    BeanDaily.BeanItem day = weatherHome.getToDayDaily(AppSettings.INSTANCE.getNow() + DateUtils.DAY_IN_MILLIS);
                    if (day == null) {
                        Navigator.openDetail(AppSettings.INSTANCE.getNow());
                    } else {
                        Navigator.openDetail(CacheKeys.Key.keyOf(day.getDate()));
                    }
                }
                break;
            // The float button only logs a tracking message.
            case R.id.fl_bxm_float:
                Tracker.log("点击了float");
                break;
        }
    }

    /**
     * Only a GPS-located city triggers a permission check. This runs after each refresh state,
     * each city list change, each data change and when observing starts.
     */
    public void refreshDisplay() {
        if (cityViewModel != null && cityViewModel.isGpsLocation()) {
            cityViewModel.checkLocationPermission();
        }
    }

    @Override
    public void onDataChanged() {
        refreshDisplay();
    }

    public City getCity() {
        return cityViewModel == null ? null : cityViewModel.getCurrentCity();
    }

    @Override
    public void bindViews() {
        rootLayout = findViewById(R.id.layout_Root);
        minutesView = findViewById(R.id.view_MinutesWeather);
        minutesTextView = findViewById(R.id.view_MinutesWeatherDetail);
        videoTitleText = findViewById(R.id.view_TQYB_Title2);
        // Wrapping the realtime view lets onRefreshState replace it with an error message and a
        // retry action.
        realtimeCard = new ErrorStateHelper(this, findViewById(R.id.view_Realtime));
        temperatureText = findViewById(R.id.view_Temperature);
        aqiText = findViewById(R.id.view_Aqi);
        weatherText = findViewById(R.id.view_Weather);
        todayWeatherText = findViewById(R.id.view_Weather_ToDay);
        todayTemperatureText = findViewById(R.id.view_Temperature_ToDay);
        tomorrowWeatherText = findViewById(R.id.view_Weather_Tomorrow);
        tomorrowTemperatureText = findViewById(R.id.view_Temperature_Tomorrow);
        humidityText = findViewById(R.id.view_Humidity);
        windText = findViewById(R.id.view_Wind);
        windSpeedText = findViewById(R.id.view_WindValue);

        ttsView = findViewById(R.id.view_TTSView);
        floatButton = findViewById(R.id.fl_bxm_float);
        daily15View = findViewById(R.id.view_HomeWeather15DayView);
        hourlyView = findViewById(R.id.hour_24);
        detail15DayText = findViewById(R.id.view_15DayDetail);

        weatherBar = findViewById(R.id.view_WeatherBar);
        StatusBarUtils.fitStatusBar(weatherBar, true);
        shzsPresenter = new ShzsPresenter(this);
        // These run last because they use fields assigned above, such as hourlyView, daily15View,
        // weatherBar, floatButton and ttsView.
        initViews();
        bindClickListeners();
    }

    @Override
    public void observeData() {
        // Nothing is bound yet, so this does nothing until a city arrives through the city list
        // observer.
        refreshDisplay();
        observe(getWeatherViewModel().cityList, cityListObserver);
        MinutesHelper minutesHelper = MinutesHelper.getInstance();
        // The minute feed is observed only when MinutesHelper returns an instance.
        if(minutesHelper != null){
            observe(minutesHelper.minutesLiveData, minutesObserver);
        }
    }
}

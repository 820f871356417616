/*
 * Builds the air-quality detail page from three weather parts held in fields: realtime, hourly and
 * daily. onCreate reads the city and weather JSON from the intent extras and stops if no city
 * came. It then wires the action bar, title and list, and the list's first buildItems call shows
 * the extras data. loadHome then asks the repository for the cached home weather; showHome, when
 * called, replaces the three fields and rebuilds. buildItems always clears and recreates the whole
 * item list, then gives the adapter a copy.
 */
package app.weather.ui;

import androidx.core.content.ContextCompat;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppSettings;
import app.core.util.Messages;
import app.multitype.AdapterItem;
import app.multitype.MultiTypeAdapter;

import com.blankj.utilcode.util.GsonUtils;

import com.makemoney.calendar.R;
import com.weather.datadriven.api.bean.ModelWeatherHome;
import com.weather.widget.SimpleGradientView;
import com.weather.widget.weather.ActionBarView;
import com.weather.widget.weather.aqi.Aqi24HoursGraphView;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.blankj.utilcode.util.BarUtils;
import core.weather.biz.page.home.model.LogUtils;
import lib.kit.util.TimeUtils;

/**
 * Shows the AQI detail for the city passed in the intent extras. It uses the weather data passed
 * with it, then the city's cached home weather (loadHome).
 */
public class AqiActivity extends BaseActivity {
    /**
     * Shared repository, used for the cached home load and for the publish-time text in the head
     * item.
     */
    private final WeatherRepository repository = WeatherRepository.Companion.getLazyInstance();
    private City city;
    private final List<AdapterItem> items = new ArrayList<>();
    private MultiTypeAdapter<AdapterItem> adapter;
    /**
     * Set first from the extras, later by showHome; any part may be null, and buildItems then
     * leaves out the sections that need it.
     */
    private ModelWeatherHome.BeanRealtime realtime;
    private ModelWeatherHome.BeanHourly hourly;
    private ModelWeatherHome.BeanDaily daily;
    /**
     * Found in initActionBar and handed to every new AqiHeadItem, so initActionBar must run before
     * buildItems.
     */
    private SimpleGradientView gradientView;
    private ActionBarView actionBar;


    /**
     * Chooses the gradient pair by the level's ordinal, not by constant, so reordering AqiLevel
     * changes the result. Ordinal 6 reuses EXCELLENT's pair, and ordinal 2 yields LIGHT's start
     * and end; any other ordinal hits default and returns {0, 0}.
     */
    private int[] getAqiColors(AqiLevel level) {
        int start = 0, end = 0;
        switch (level.ordinal()) {
            case 0:
            case 6:
                start = AqiLevel.EXCELLENT.getColorGradientStart();
                end = AqiLevel.EXCELLENT.getColorGradientEnd();
                break;
            case 1:
                start = AqiLevel.GOOD.getColorGradientStart();
                end = AqiLevel.GOOD.getColorGradientEnd();
                break;
            case 2:
                start = AqiLevel.LIGHT.getColorGradientStart();
                end = AqiLevel.LIGHT.getColorGradientEnd();
                break;
            case 3:
                start = AqiLevel.MODERATE.getColorGradientStart();
                end = AqiLevel.MODERATE.getColorGradientEnd();
                break;
            case 4:
                start = AqiLevel.HEAVY.getColorGradientStart();
                end = AqiLevel.HEAVY.getColorGradientEnd();
                break;
            case 5:
                start = AqiLevel.SEVERE.getColorGradientStart();
                end = AqiLevel.SEVERE.getColorGradientEnd();
                break;
            default:
                break;

        }
        return new int[]{start, end};
    }

    /**
     * Loads with the CACHE_ONLY model and hands the result to AqiHomeListener; city is non-null
     * here because onCreate finishes early without it.
     */
    private void loadHome() {
        repository.loadHomeOnline(city, RequestParams.INSTANCE.from(getContext()), LoadModel.CACHE_ONLY, new AqiHomeListener(this));
    }

    /**
     * The adapter must exist before buildItems, which ends in refreshAdapter; this first build
     * uses only what readIntentExtras found.
     */
    private void initRecycler() {
        RecyclerView recyclerView = findViewById(R.id.rv_aqi);
        adapter = new MultiTypeAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingDecoration());
        buildItems();
    }

    /**
     * Both extras are JSON strings; a missing bundle or an empty string leaves the matching fields
     * as they were, and the weather parts are set only when parsing yields a home object.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        String homeStr = extras.getString("weather_param");
        ModelWeatherHome home = null;
        if (!TextUtils.isEmpty(homeStr)) {
            home = GsonUtils.fromJson(homeStr, ModelWeatherHome.class);
        }
        if (home != null) {
            realtime = home.getRealtime();
            hourly = home.getHourly();
            daily = home.getDaily();
        }
        String cityStr = extras.getString("city_param");
        if (!TextUtils.isEmpty(cityStr)) {
            city = GsonUtils.fromJson(cityStr, City.class);
        }
    }

    private void initActionBar() {
        actionBar = findViewById(R.id.aqi_action_bar);
        actionBar.setLeftButton(R.drawable.ic_back, o -> onBackTap(o));
        gradientView = findViewById(R.id.simple_gradient_view);

    }

    private void onBackTap(Object o) {
        finish();
    }

    /**
     * The GPS icon is added only for cities flagged to show it.
     */
    private void bindTitle() {
        if (this.city != null) {
            String text = this.city.getHomeWeatherTitle();

            actionBar.setTitle(text);
            if (this.city.isShowGpsIco()) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_local_withe);
                actionBar.setTitleDrawables(null, null, drawable, null);
            }
            actionBar.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * The cached home weather of the city (see loadHome) replaces the one from the extras.
     */
    void showHome(ModelWeatherHome home) {
        // Parts are taken as given, null included, so a cached home without realtime drops the
        // head and pollutant row on rebuild.
        realtime = home.getRealtime();
        hourly = home.getHourly();
        daily = home.getDaily();
        buildItems();
    }

    public void onBackButton(Object sender) {
        finish();
    }

    /**
     * A copy is handed over so the next items.clear() in buildItems does not empty the list the
     * adapter shows.
     */
    public void refreshAdapter() {
        List<AdapterItem> list = new ArrayList<>(items);
        adapter.setItems(list);
    }

    /**
     * Order: head and pollutant row when realtime has an AQI, an ad item always, the 24-hour graph
     * when it has points, then the day list whenever daily exists, even if empty.
     */
    public void buildItems() {
        items.clear();

        if (realtime != null && realtime.getAqi() != null) {
            AqiLevel level = realtime.getAqiEnum();
            //title
            AqiHeadItem headItem = new AqiHeadItem(
                    gradientView
                    , repository.formatPublishTime(city)
                    , (int) realtime.getAqi().getValue()
                    , level.getNameLong()
                    , String.format(getString(R.string.aqi_tips), level.getDesc())
                    , getAqiColors(level)
            );
            items.add(headItem);
            //pollutant row
            List<PollutantItem> pollutantItems = new ArrayList<>();
            // Six fixed Chinese labels in getter order: fine particles, coarse particles, sulfur
            // dioxide, nitrogen dioxide, carbon monoxide, ozone.
            pollutantItems.add(new PollutantItem(realtime.getPm25(), "细颗粒物"));
            pollutantItems.add(new PollutantItem(realtime.getPm10(), "粗颗粒物"));
            pollutantItems.add(new PollutantItem(realtime.getSo2(), "二氧化硫"));
            pollutantItems.add(new PollutantItem(realtime.getNo2(), "二氧化氮"));
            pollutantItems.add(new PollutantItem(realtime.getCo(), "一氧化碳"));
            pollutantItems.add(new PollutantItem(realtime.getO3(), "臭氧"));
            // The whole row uses the current level's single color, not one per pollutant.
            PollutantRow pollutantRow = new PollutantRow(pollutantItems, level.getColor());
            items.add(pollutantRow);
        }

        items.add(new AdItem(this));

        if (hourly != null && hourly.getItem() != null) {
            //24 hours graph, starting with the current value
            List<Aqi24HoursGraphView.HourItem> hourItems = new ArrayList<>();
            Aqi24HoursGraphView.HourItem hourItem = new Aqi24HoursGraphView.HourItem();
            Calendar hourCalendar;
            // Without a realtime AQI, the graph starts at hourly index 1.
            if (realtime != null && realtime.getAqi() != null) {
            hourItem.setName(realtime.getAqiEnum().getNames());
            hourItem.setValue((int) realtime.getAqi().getValue());
            hourItem.setColor(realtime.getAqiEnum().getColor());
            hourCalendar = Calendar.getInstance();
            hourCalendar.setTimeInMillis(realtime.getDate());
            hourItem.setTime(hourCalendar);
            hourItems.add(hourItem);
            }
            // Starts at index 1, skipping hourly entry 0, and stops before 24, so at most 23
            // hourly points join the realtime one: 48 entries with realtime give 1 + 23 = 24
            // points.
            for (int i = 1; i < 24 && i < hourly.getItem().size(); i++) {
                ModelWeatherHome.BeanHourly.BeanItem item = hourly.getItem().get(i);
                ModelWeatherHome.BeanDaily.BeanItem.BeanAqi aqi = item.getAqi();
                if (aqi == null) {
                    // Stops at the first hour without an AQI, dropping later hours even if they
                    // have one.
                    break;
                }
                hourItem = new Aqi24HoursGraphView.HourItem();
                hourItem.setName(item.getAqiEnum().getNames());
                hourItem.setValue((int) aqi.getValue());
                hourItem.setColor(item.getAqiEnum().getColor());
                hourCalendar = Calendar.getInstance();
                hourCalendar.setTimeInMillis(item.getDate());
                hourItem.setTime(hourCalendar);
                hourItems.add(hourItem);

            }
            if (hourItems.size() > 0) {
                Aqi24HoursItem hoursItem = new Aqi24HoursItem(hourItems);
                items.add(hoursItem);
            }
        }

        //day list
        if (daily != null) {
            List<ModelWeatherHome.BeanDaily.BeanItem> dailyItems = daily.getItem();
            List<AqiDayData> dayData = new ArrayList<>();
            if (dailyItems != null) {
                // Days are matched as yyyy-MM-dd strings in the default time zone, and today means
                // AppSettings.homeDate, not the system clock.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                for (ModelWeatherHome.BeanDaily.BeanItem dailyItem : dailyItems) {
                    // today's entry takes the realtime value when it is available
                    if (TimeUtils.millisToString(AppSettings.homeDate.get(), format).equals(TimeUtils.millisToString(dailyItem.getTime(), format))) {
                        // With realtime present, today never falls back to daily data: a null
                        // realtime AQI drops the day through the continue. With realtime null, the
                        // daily value below is used.
                        if (realtime != null) {
                            ModelWeatherHome.BeanDaily.BeanItem.BeanAqi aqi = realtime.getAqi();
                            if (aqi != null) {
                                AqiDayData item = new AqiDayData(
                                        dailyItem.getTime()
                                        , (int) aqi.getValue()
                                        , realtime.getAqiEnum().getNames()
                                        , realtime.getAqiEnum().getColor()
                                );
                                dayData.add(item);
                            }
                            continue;
                        }
                    }
                    // Days without an AQI are skipped, so the list can have gaps.
                    ModelWeatherHome.BeanDaily.BeanItem.BeanAqi aqi = dailyItem.getAqi();
                    if (aqi != null) {
                        AqiDayData item = new AqiDayData(
                                dailyItem.getTime()
                                , (int) aqi.getValue()
                                , dailyItem.getAqiEnum().getNames()
                                , dailyItem.getAqiEnum().getColor()
                        );
                        dayData.add(item);
                    }
                }
            }
            items.add(new AqiTitleItem(dayData));
        }

        refreshAdapter();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aqi_new_noad);
        BarUtils.setStatusBarLightMode(this, false);
        readIntentExtras();
        LogUtils.debug(MessageFormat.format("查看Aqi详情:{0}", city));
        // A message is shown and the page closes before any view setup, so later methods can rely
        // on city.
        if (city == null) {
            Messages.INSTANCE.show("城市为空!");
            finish();
            return;
        }
        initActionBar();
        bindTitle();
        // loadHome comes after initRecycler so a cached result rebuilds a list and adapter that
        // already exist.
        initRecycler();
        loadHome();
    }
}

/*
 * Tests the air-quality screen and the alert detail screen against a local weather server, and
 * checks that both screens close when started without a city. Each test starts a fresh server from
 * the same data file and points the app at it through a system property. loadHome and the alert
 * test poll the main looper because results are posted from background threads. Screens are opened
 * through the app's own navigation calls and then built from the intent that call recorded.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.makemoney.calendar.R;
import com.weather.datadriven.api.bean.ModelWeatherHome;
import com.weather.widget.weather.AQIView2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.main.route.Navigator;
import core.weather.biz.page.home.adapter.AdSlot;
import core.weather.biz.page.home.model.WeatherViewModel;
import weatherapi.WeatherApiServer;

/** The AQI screen and the alert detail, opened the way the city page opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AqiAlertTest {
    private WeatherApiServer server;
    /**
     * The city that the first two tests load and cache.
     */
    private final City city = CityList.INSTANCE.findByAdcode("110000");

    @Before
    public void setUp() throws Exception {
        server = WeatherApiServer.start(0, "stubs/weather-api/weather-data.json");
        // Set for each test because each test starts its own server.
        System.setProperty("weather.api.url", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Stopped after every test, whether it passed or failed.
        server.stop();
    }

    private ModelWeatherHome loadHome() throws InterruptedException {
        // A one-slot array, so the anonymous listener can write the value that this method
        // returns.
        ModelWeatherHome[] home = new ModelWeatherHome[1];
        // The model arrives through onCache, the only callback overridden here; the other
        // callbacks keep the base listener's behavior.
        WeatherRepository.Companion.getLazyInstance().loadHomeOnline(city, null, LoadModel.ONLINE_ONLY, new NoOpHomeListener() {
            @Override
            public void onCache(ModelWeatherHome value) {
                home[0] = value;
            }
        });
        // Polls up to 500 times with 10 ms sleeps, about five seconds, running posted main-thread
        // work each round; null is returned if nothing arrived.
        for (int i = 0; i < 500 && home[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return home[0];
    }

    private Intent started(Activity host) {
        // Returns and removes the next recorded start, so each call sees a new intent.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aqiScreenShowsServedValueLevelAndPollutants() throws Exception {
        ModelWeatherHome home = loadHome();
        // A plain host activity, on which the intent the navigator starts is recorded.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openAqiDetail(host, home, city);
        // Built from the recorded intent, so it receives the same extras the city page would send.
        AqiActivity aqi = Robolectric.buildActivity(AqiActivity.class, started(host)).setup().get();
        // Runs posted work so the dial and the list are filled before they are read.
        ShadowLooper.idleMainLooper();

        AQIView2 dial = aqi.findViewById(R.id.aqi_view_2);
        // These values must match the served data file.
        assertEquals(68, dial.getAqiValue());
        assertEquals("良", dial.getLevelName());
        // The second row of the screen's list holds the pollutant grid.
        ViewGroup pollutants = ((RecyclerView) aqi.findViewById(R.id.rv_aqi)).getChildAt(1).findViewById(R.id.recycler_view);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < pollutants.getChildCount(); i++) {
            values.add(((TextView) pollutants.getChildAt(i).findViewById(R.id.tv_num_value)).getText().toString());
        }
        // Values are compared as text, in the order the grid shows them.
        assertEquals(Arrays.asList("40.8", "61.2", "4", "21", "0.5", "96"), values);
    }

    @Test
    public void alertTappedOnCityPageOpensDetailWithTitleAndDescription() throws Exception {
        // Done before binding position 0, which is the page this test shows.
        WeatherRepository.Companion.getLazyInstance().cacheCities(Collections.singletonList(city));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityWeatherItem page = new CityWeatherItem(host, new ViewModelProvider(host).get(WeatherViewModel.class), host, new AdSlot());
        host.setContentView(page);
        // The loop below waits until alert rows appear.
        page.bindPosition(0);
        RecyclerView alerts = page.findViewById(R.id.view_AlertRecyclerView);
        // The same polling as loadHome: up to about five seconds.
        for (int i = 0; i < 500 && alerts.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Clicking the first alert row records the detail screen's start on the host.
        alerts.getChildAt(0).performClick();
        AlertDetailActivity detail = Robolectric.buildActivity(AlertDetailActivity.class, started(host)).setup().get();

        assertEquals("北京市气象台发布高温黄色预警", ((TextView) detail.findViewById(R.id.view_Alert)).getText().toString());
        assertEquals("预计今天午后北京大部分地区最高气温可达35℃以上，请注意防暑降温。", ((TextView) detail.findViewById(R.id.view_Message)).getText().toString());
        // Only the ending of the source line is asserted.
        assertTrue(((TextView) detail.findViewById(R.id.view_Source)).getText().toString().endsWith(" 08:10 发布"));
    }

    @Test
    public void aqiScreenWithoutRealtimeAndWithFewHoursStillShowsTheGraph() {
        // Built by hand: a city as JSON and weather with just two hourly AQI values and no
        // realtime block.
        Intent intent = new Intent()
                .putExtra("city_param", GsonUtils.toJson(CityList.INSTANCE.findByAdcode("440100")))
                .putExtra("weather_param", "{\"hourly\":{\"item\":[{\"aqi\":{\"value\":50}},{\"aqi\":{\"value\":60}}]}}");
        AqiActivity aqi = Robolectric.buildActivity(AqiActivity.class, intent).setup().get();

        assertFalse(aqi.isFinishing());
        // Even from this sparse data the screen stays open and builds two rows.
        assertEquals(2, ((RecyclerView) aqi.findViewById(R.id.rv_aqi)).getAdapter().getItemCount());
    }

    @Test
    public void noCityClosesBothScreens() {
        // Started with no extras, the AQI screen finishes itself and toasts the empty-city
        // message.
        assertTrue(Robolectric.buildActivity(AqiActivity.class).setup().get().isFinishing());
        assertEquals("城市为空!", ShadowToast.getTextOfLatestToast());
        // The alert detail screen also finishes when it has no city.
        assertTrue(Robolectric.buildActivity(AlertDetailActivity.class).setup().get().isFinishing());
    }
}

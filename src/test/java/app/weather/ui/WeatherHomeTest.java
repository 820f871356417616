/*
 * Robolectric tests of the weather tab's pager, each on data from a local WeatherApiServer that
 * the app reaches through the "weather.api.url" property. showHome caches the cities in the
 * repository singleton before adding WeatherHomeFragment, so the pager builds one page per cached
 * city. page() jumps the pager to a position and asks the adapter for its current page, which can
 * be null until loading has built it. waitFor polls by idling the looper and sleeping, because
 * data arrives from the network. Teardown stops a server only when the test started one.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.makemoney.calendar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import core.weather.biz.page.home.adapter.AdSlot;
import core.weather.biz.page.home.adapter.WeatherPagerAdapter;
import core.weather.biz.page.home.model.WeatherViewModel;
import weatherapi.WeatherApiServer;

/** The weather tab's city pages, on data from the stand-in weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHomeTest {
    private static final String DATA = "stubs/weather-api/weather-data.json";
    private WeatherApiServer server;
    private FragmentActivity activity;
    private WeatherViewPager pager;

    @After
    public void stopServer() {
        // Two tests never start a server, so the field may still be null.
        if (server != null) server.stop();
    }

    private static City city(String id, String adcode, String name) {
        City city = new City();
        city.setId(id);
        city.setAdcode(adcode);
        city.setDistrict(name);
        return city;
    }

    /**
     * Port 0 picks a free port; a fixed port lets the retry test bring a server up where the
     * failed load was pointed.
     */
    private void startServer(int port, String data) throws Exception {
        server = WeatherApiServer.start(port, data);
        System.setProperty("weather.api.url", server.getBaseUrl());
    }

    /**
     * commitNow attaches the fragment synchronously, so its view and pager exist when looked up on
     * the next line.
     */
    private void showHome(City... cities) {
        List<City> list = new ArrayList<>();
        for (City c : cities) list.add(c);
        WeatherRepository.Companion.getLazyInstance().cacheCities(list);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeatherHomeFragment fragment = new WeatherHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        pager = fragment.getView().findViewById(R.id.view_ViewPager);
    }

    private CityWeatherItem page(int position) {
        // false jumps without smooth scrolling, so the current page changes at once.
        pager.setCurrentItem(position, false);
        return ((WeatherPagerAdapter) pager.getAdapter()).getCurrentPage();
    }

    private static String text(View page, int id) {
        return String.valueOf(((TextView) page.findViewById(id)).getText());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private void waitForWeather(int position, String temperature) throws InterruptedException {
        // Re-switches the pager on every poll and compares the temperature text exactly, e.g.
        // "29°".
        waitFor(() -> page(position) != null && temperature.equals(text(page(position), R.id.view_Temperature)));
    }

    @Test
    public void cityPageShowsServedTemperatureAndSky() throws Exception {
        startServer(0, DATA);
        showHome(city("bj", "110000", "北京"));
        waitForWeather(0, "29°");
        assertEquals("晴", text(page(0), R.id.view_Weather));
    }

    @Test
    public void failedLoadShowsRetryAndRetryFillsPage() throws Exception {
        int port;
        // Reserves a free port and closes it again, so the app first points at a port where
        // nothing listens and the load fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("weather.api.url", "http://127.0.0.1:" + port);
        showHome(city("retry", "999999", "重试"));
        waitFor(() -> page(0) != null && page(0).findViewById(R.id.error_unify_view).getVisibility() == View.VISIBLE
                && findText(page(0).findViewById(R.id.error_unify_view), "点击重试") != null);
        // The same city served from now on; the delayed state reset lets the retry start.
        File data = File.createTempFile("weather", ".json");
        String json = new String(Files.readAllBytes(new File(DATA).toPath()), StandardCharsets.UTF_8);
        // Renames the 110000 entry to 999999 so the retry city gets that city's data and shows
        // 29°. The match is on exact text, so the data must have no spaces around that key.
        Files.write(data.toPath(), json.replace("\"110000\":{\"home\"", "\"999999\":{\"home\"").getBytes(StandardCharsets.UTF_8));
        // The same port keeps the URL the app already holds valid.
        startServer(port, data.getPath());
        // Two seconds of looper time let the delayed reset run before the retry tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        findText(page(0).findViewById(R.id.error_unify_view), "点击重试").performClick();
        waitForWeather(0, "29°");
        assertEquals(View.GONE, page(0).findViewById(R.id.error_unify_view).getVisibility());
    }

    @Test
    public void twoCitiesGiveTwoPagesAndTheSecondShowsItsWeather() throws Exception {
        startServer(0, DATA);
        showHome(city("bj", "110000", "北京"), city("sh", "310000", "上海"));
        // The adapter fills asynchronously, so the page count is awaited before reading page 1.
        waitFor(() -> pager.getAdapter().getCount() == 2);
        waitForWeather(1, "25°");
        assertEquals("阴", text(page(1), R.id.view_Weather));
        // The city name sits outside the pages and follows the current page, here page 1.
        assertEquals("上海", String.valueOf(((TextView) activity.findViewById(R.id.view_Weather_CityName)).getText()));
    }

    @Test
    public void aqiTapOpensAqiScreenWithThatCity() throws Exception {
        startServer(0, DATA);
        showHome(city("bj", "110000", "北京"));
        waitForWeather(0, "29°");
        page(0).findViewById(R.id.view_Aqi).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AqiActivity.class.getName(), intent.getComponent().getClassName());
        // The city passes to the AQI screen as a JSON string in the "city_param" extra.
        assertTrue(intent.getStringExtra("city_param").contains("\"adcode\":\"110000\""));
    }

    @Test
    public void locatedCityMovingShowsNothingOfThePreviousCityAndLoadsTheNewOnesVideos() throws Exception {
        startServer(0, DATA);
        // Both located cities share the id "gps", so the second replaces the first in the same
        // page.
        City beijing = city("gps", "110000", "北京");
        beijing.setGps(true);
        showHome(beijing);
        waitForWeather(0, "29°");
        waitFor(() -> text(page(0), R.id.view_TQYB_Title2).startsWith("北京"));

        City shanghai = city("gps", "310000", "上海");
        shanghai.setGps(true);
        WeatherRepository.Companion.getLazyInstance().cacheCities(Collections.singletonList(shanghai));
        // The reload goes through the activity's view model, the one the fragment's pages observe.
        new ViewModelProvider(activity).get(WeatherViewModel.class).loadCities();
        // At once: 上海's cached weather, or the loading message over the card, never 北京's.
        assertTrue(page(0).findViewById(R.id.error_unify_view).getVisibility() == View.VISIBLE
                || "25°".equals(text(page(0), R.id.view_Temperature)));
        waitForWeather(0, "25°");
        waitFor(() -> text(page(0), R.id.view_TQYB_Title2).startsWith("上海"));
    }

    @Test
    public void tapsBeforeAnyCityIsBoundOpenNothing() {
        // The activity is only created, and no cities are cached here before binding.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        CityWeatherItem page = new CityWeatherItem(host, new ViewModelProvider(host).get(WeatherViewModel.class), host, new AdSlot());
        page.bindPosition(0);
        page.findViewById(R.id.view_Aqi).performClick();
        page.findViewById(R.id.click_TodayWeatherDetail).performClick();
        // Null means neither tap started an activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Depth-first search for the first TextView, Buttons included, whose text equals the value;
     * null when none does.
     */
    private static View findText(View root, String value) {
        if (root instanceof TextView && value.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), value);
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Robolectric tests of the 15-day tab, the home page's 15-day strip and the 15-day detail screen,
 * checked against the same JSON file the local server serves. setUp starts the server and reads
 * the file's baseDate and city 110000's daily items directly. It then caches that one city and
 * starts MainActivity, so expected values come from the data and not from literals in the tests.
 * The tall w360dp-h1600dp screen lets more views lay out at once. settle advances the main looper
 * in fixed steps so that loading and scrolling can finish.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.makemoney.calendar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.weather.api.ApiManager;
import weatherapi.WeatherApiServer;

/**
 * The 15-day tab and the 15-day detail screen, on the stand-in server's data for the user's one
 * city (110000). The served days start yesterday (item 0), so item 1 is today.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class Day15Test {
    /**
     * A path relative to the test's working directory, used both to start the server and to read
     * the expected values.
     */
    private static final String DATA = "stubs/weather-api/weather-data.json";
    private WeatherApiServer server;
    private MainActivity activity;
    private JsonArray days;
    private String baseDate;

    @Before
    public void setUp() throws Exception {
        server = WeatherApiServer.start(0, DATA);
        // ApiManager.KEY_BASE_URL sends the app's API calls to the local server.
        System.setProperty(ApiManager.KEY_BASE_URL, server.getBaseUrl());
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), "UTF-8")).getAsJsonObject();
        baseDate = data.get("baseDate").getAsString();
        // The tests index this array with the same positions the pager and the tab strip use.
        days = data.getAsJsonObject("cities").getAsJsonObject("110000").getAsJsonObject("home")
                .getAsJsonObject("daily").getAsJsonArray("item");
        // With a single cached city, MainActivity shows only 110000.
        WeatherRepository.Companion.getLazyInstance().cacheCities(Collections.singletonList(CityList.INSTANCE.findByAdcode("110000")));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabShowsOnePagePerServedDayAndTheSelectedDaysTiles() throws Exception {
        activity.findViewById(R.id.view_15Day).performClick();
        settle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // There must be one pager page per served day.
        assertEquals(days.size(), pager.getAdapter().getCount());

        // The strip's first child holds one header view per day. Tapping child 3 must move the
        // pager to item 3 and select that header.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        settle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        JsonObject day = days.get(3).getAsJsonObject();
        // Page 3 is looked up among the pager's attached children, so it must be attached after
        // the tap.
        List<String> texts = texts(page(pager, 3));
        // Each label is checked next to its value formatted as the page shows it. For example, a
        // humidity of 45 must appear as 45%.
        assertTrue(texts.toString(), texts.containsAll(List.of("体感温度", day.get("apparent_temperature").getAsInt() + "°",
                "湿度", day.get("humidity").getAsInt() + "%", "气压", day.get("pressure").getAsInt() + "hPa",
                "穿衣", day.getAsJsonObject("dressing").get("desc").getAsString(),
                "紫外线", day.getAsJsonObject("ultraviolet").get("desc").getAsString())));
    }

    @Test
    public void homePageDayTapLandsOnThatDay() throws Exception {
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.view_HomeWeather15DayView)).getChildAt(0);
        // The home strip's second-to-last column. Its first child holds the date in M/d form.
        ViewGroup column = (ViewGroup) row.getChildAt(row.getChildCount() - 2);
        String date = ((TextView) column.getChildAt(0)).getText().toString();
        column.performClick();
        settle();

        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertTrue(pager.isShown());
        assertEquals(date, servedDate(pager.getCurrentItem()).format(DateTimeFormatter.ofPattern("M/d")));
        // Item 1 is today, so a column that late in the strip must land past it.
        assertTrue(pager.getCurrentItem() > 1);
        // The strip shows the selected day's header tab.
        HorizontalScrollView strip = activity.findViewById(R.id.tabLayout);
        View tab = ((ViewGroup) strip.getChildAt(0)).getChildAt(pager.getCurrentItem());
        assertTrue(tab.isSelected());
        // The selected header must lie within the strip's visible span: its left edge at or after
        // scrollX, and its right edge at or before scrollX plus the width.
        assertTrue(tab.getLeft() >= strip.getScrollX() && tab.getRight() <= strip.getScrollX() + strip.getWidth());
    }

    /** The date the server serves for the day: the data file's date moved by whole days to today. */
    private LocalDate servedDate(int index) {
        // Shifts today by the item's offset from baseDate. An item three days after baseDate maps
        // to today plus 3, and one a day before maps to yesterday. LocalDate.now uses the JVM's
        // default zone.
        return LocalDate.now().plusDays(LocalDate.parse(days.get(index).getAsJsonObject().get("time").getAsString()).toEpochDay()
                - LocalDate.parse(baseDate).toEpochDay());
    }

    @Test
    public void detailScreenShowsServedAverageHighAndRainDays() throws Exception {
        activity.findViewById(R.id.view_15DayDetail).performClick();
        // The tap starts ForecastDetailActivity, and its intent is replayed to build that screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ForecastDetailActivity detail = Robolectric.buildActivity(ForecastDetailActivity.class, intent).setup().get();
        settle();

        int count = 0, highs = 0, rain = 0;
        // Starts at 1 to skip yesterday. Today (item 1) is judged by skycon and later days by
        // skycon_08h_20h. A code ending in _RAIN counts as one rain day.
        for (int i = 1; i < days.size(); i++) {
            JsonObject day = days.get(i).getAsJsonObject();
            count++;
            highs += day.get("temperatureMax").getAsInt();
            if (day.get(i == 1 ? "skycon" : "skycon_08h_20h").getAsString().endsWith("_RAIN")) rain++;
        }
        // Integer division truncates. For example, highs summing to 400 over 14 days give 28.
        assertEquals("预计未来" + count + "天平均最高温度为" + highs / count + "℃",
                ((TextView) detail.findViewById(R.id.averageTemperatureText)).getText().toString());
        assertEquals(rain + "天降水", ((TextView) detail.findViewById(R.id.precipitationDaysText)).getText().toString());
    }

    private static View page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Finds the page by its own position, not by its child index, and throws if that page
            // isn't attached.
            if (child instanceof BaseItemView && ((BaseItemView) child).getPosition() == position) return child;
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * Collects the text of every TextView under view depth-first, with a parent's text before its
     * children's.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void settle() throws InterruptedException {
        // Twelve steps of 250 ms looper time make 3 s of scheduled work in all. Each step also
        // sleeps 50 ms of real time so background threads can post back.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }
}

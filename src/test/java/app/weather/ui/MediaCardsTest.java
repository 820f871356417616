/*
 * Robolectric tests that build one city page against a local weather server and drive its speech
 * button, weather video and minute-rainfall chart. Before each test the server starts from a JSON
 * file on a free port, and ApiManager's base-URL system property is pointed at it. showPage caches
 * a single city in the repository, then binds a new page for it inside a FragmentActivity. Loaded
 * data arrives asynchronously, so tests poll with waitFor, while idle only advances the main
 * looper's test clock. Teardown uses the activity that showPage stores, so every test builds its
 * page through showPage.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.makemoney.calendar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowVideoView;

import java.io.FileReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.weather.api.ApiManager;
import common.kit.weather.home.minutes.MinutesHelper;
import core.weather.biz.page.home.adapter.AdSlot;
import core.weather.biz.page.home.model.WeatherViewModel;
import weatherapi.WeatherApiServer;

/** The city page's spoken forecast, weather video and minute-rainfall card, on served data. */
@RunWith(RobolectricTestRunner.class)
public class MediaCardsTest {
    /**
     * Path relative to the working directory; the rainfall test also parses this same file to get
     * the expected chart points.
     */
    private static final String DATA = "stubs/weather-api/weather-data.json";
    private WeatherApiServer server;
    private ActivityController<FragmentActivity> activity;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, so the base URL is read back from the server
        // rather than built here.
        server = WeatherApiServer.start(0, DATA);
        // Set before showPage runs, so the page's first requests already go to this server.
        System.setProperty(ApiManager.KEY_BASE_URL, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // The page goes and its last frame runs, so later tests find no frame pending.
        activity.pause().stop().destroy();
        idle(100);
        // setPaused is static, so the pause set by the rainfall test would otherwise carry into
        // the next test.
        ShadowChoreographer.setPaused(false);
        server.stop();
    }

    @Test
    public void voiceSpeaksServedWeatherAndButtonFollowsPlayPauseResume() throws Exception {
        CityWeatherItem page = showPage(city("bj", false));
        // The served temperature showing proves the page holds its data before the speech button
        // is pressed.
        waitFor(() -> "29°".contentEquals(((TextView) page.findViewById(R.id.view_Temperature)).getText()));
        View button = page.findViewById(R.id.view_TTSView);
        button.performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's TextToSpeech never reports initialisation by itself, so success is fired
        // by hand; spoken text is read only after this call.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        String spoken = shadowOf(tts).getLastSpokenText();
        // The spoken text is the failure message, and the 21 and 31 degree figures come from the
        // served data.
        assertTrue(spoken, spoken.startsWith("您好，天气为您播报：北京") && spoken.contains("最低气温21℃，最高气温31℃"));
        assertEquals("正在播报", button.getContentDescription());
        // A second click while speaking pauses: the description changes and the engine is stopped.
        button.performClick();
        assertEquals("播报已暂停", button.getContentDescription());
        assertTrue(shadowOf(tts).isStopped());
        // A third click resumes by speaking again, which is why two utterances are recorded.
        button.performClick();
        assertEquals("正在播报", button.getContentDescription());
        assertEquals(2, shadowOf(tts).getSpokenTextList().size());
        // Robolectric's engine reports the utterance done at once: the button returns to stopped.
        idle(100);
        assertEquals("语音播报", button.getContentDescription());
    }

    @Test
    public void videoCardPlaysServedUrlAndPausesWhenScrolledAway() throws Exception {
        CityWeatherItem page = showPage(city("bj", false));
        TextView title = page.findViewById(R.id.view_TQYB_Title2);
        // The expected title is built from today's date in M月d日 form, so the test relies on the
        // page labelling the video with the device's current date.
        String label = "北京 " + new SimpleDateFormat("M月d日").format(new Date()) + "(早)";
        waitFor(() -> label.contentEquals(title.getText()));
        VideoPlayerView player = page.findViewById(R.id.weather_video);
        NestedScrollView scroll = page.findViewById(R.id.view_ScrollView);
        View card = page.findViewById(R.id.layout_video);
        // The card is scrolled into view first, since the player is checked for pausing when
        // scrolled away.
        scrollTo(scroll, card.getTop());
        player.getStartButton().performClick();
        ShadowVideoView video = Shadow.extract(findVideoView(player));
        // The video address is the served base URL plus the path the data gives for adcode 110000.
        assertEquals(server.getBaseUrl() + "/videos/110000-am.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Scrolling back to the top takes the card out of view, which must pause the video;
        // scrolling down again must restart it.
        scrollTo(scroll, 0);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        scrollTo(scroll, card.getTop());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void rainfallChartGetsServedPointsAndPlayButtonTogglesAnimation() throws Exception {
        // Frames follow the test clock, so the chart's animation advances as the test idles.
        ShadowChoreographer.setPaused(true);
        // Location permissions are granted because the page is for a located city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // gps is true here: the rainfall card shows for the located city, while the last test
        // shows it hidden for a searched one.
        CityWeatherItem page = showPage(city("gps", true));
        View chart = page.findViewById(R.id.view_MinutesRainfallPlayView);
        // Width is tested first so draw never runs on an unlaid view, where creating a zero-size
        // bitmap throws. Sixty rectangles means the animation has drawn at least sixty bars.
        waitFor(() -> chart.getWidth() > 0 && draw(chart).getRectPaintHistoryCount() >= 60);
        // Expected points come straight from the served file under cities, 110000, minutes,
        // precipitation_2h.
        JsonArray served = JsonParser.parseReader(new FileReader(DATA)).getAsJsonObject().getAsJsonObject("cities")
                .getAsJsonObject("110000").getAsJsonObject("minutes").getAsJsonArray("precipitation_2h");
        ShadowCanvas canvas = draw(chart);
        for (int i = 0; i < canvas.getRectPaintHistoryCount(); i++) {
            // Each bar's top sits at height times (1 − value). For example, with a height of 200
            // and a value of 0.25 the top is 150. Only bars drawn so far are checked, since the
            // loop runs to the drawn count.
            assertEquals(chart.getHeight() * (1 - served.get(i).getAsFloat()), canvas.getDrawnRect(i).top, 0.01f);
        }
        // The first text the chart draws is its "现在" label.
        assertEquals("现在", canvas.getDrawnTextEvent(0).text);

        View play = page.findViewById(R.id.view_MinutesRainfallPlayButtonView);
        // With the choreographer paused, frames follow the test clock. After pausing, a second of
        // idling must add no bars; after resuming, it must add some.
        play.performClick();
        int paused = draw(chart).getRectPaintHistoryCount();
        idle(1000);
        assertEquals(paused, draw(chart).getRectPaintHistoryCount());
        play.performClick();
        idle(1000);
        assertTrue(draw(chart).getRectPaintHistoryCount() > paused);
    }

    @Test
    public void rainfallHiddenForASearchedCityShowsAgainForTheLocatedCity() throws Exception {
        CityWeatherItem page = showPage(city("bj", false));
        View chart = page.findViewById(R.id.view_MinutesWeather);
        // Minute data for the searched city is loaded directly through MinutesHelper, and the card
        // then hides.
        MinutesHelper.getInstance().load(city("bj", false));
        waitFor(() -> chart.getVisibility() == View.GONE);

        // The cached cities are replaced by a located one and reloaded through the same activity's
        // view model, so the same page must show the chart and its detail again.
        WeatherRepository.Companion.getLazyInstance().cacheCities(Collections.singletonList(city("gps", true)));
        new ViewModelProvider(activity.get()).get(WeatherViewModel.class).loadCities();
        waitFor(() -> chart.getVisibility() == View.VISIBLE
                && page.findViewById(R.id.view_MinutesWeatherDetail).getVisibility() == View.VISIBLE);
    }

    /**
     * Every test city shares adcode 110000 and district 北京. Only the id and the located flag
     * differ, so served data is the same.
     */
    private static City city(String id, boolean gps) {
        City city = new City();
        city.setId(id);
        city.setAdcode("110000");
        city.setDistrict("北京");
        city.setGps(gps);
        return city;
    }

    /** The city's page, built and bound as the weather pager builds its first page. */
    private CityWeatherItem showPage(City city) {
        // The city is cached before the activity and view model exist, so the view model reads
        // this single city.
        WeatherRepository.Companion.getLazyInstance().cacheCities(Collections.singletonList(city));
        // Kept in the field so teardown can pause, stop and destroy it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = activity.get();
        WeatherViewModel viewModel = new ViewModelProvider(host).get(WeatherViewModel.class);
        CityWeatherItem page = new CityWeatherItem(host, viewModel, host, new AdSlot());
        host.setContentView(page);
        // Position 0 is the one cached city.
        page.bindPosition(0);
        return page;
    }

    /** Robolectric draws no frame, so the scroll notice a drawn frame sends to the view tree is sent here. */
    private static void scrollTo(NestedScrollView scroll, int y) throws Exception {
        scroll.scrollTo(0, y);
        // Idling first lets the scroll settle before listeners hear of it.
        idle(100);
        // dispatchOnScrollChanged is hidden, so reflection calls it to run the view tree's
        // scroll-changed listeners.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(scroll.getViewTreeObserver());
    }

    /**
     * A fresh bitmap on each call means the returned shadow's history holds only this one draw, so
     * counts are per frame, not cumulative.
     */
    private static ShadowCanvas draw(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    /**
     * Depth-first search that returns the first VideoView inside the player, or null when there is
     * none.
     */
    private static VideoView findVideoView(View view) {
        if (view instanceof VideoView) return (VideoView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                VideoView found = findVideoView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Advances the main looper's clock, running every task due within that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Up to 200 rounds of 50 ms test time plus 25 ms real sleep, about 10 s of looper time and 5 s
     * of real time. The real sleep lets responses from other threads arrive. The final assert
     * fails the test when the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}

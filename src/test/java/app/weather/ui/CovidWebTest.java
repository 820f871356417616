/*
 * Robolectric tests of the epidemic list screen and the web screen its rows open. Before each
 * test, a local WeatherApiServer on a free port serves the JSON stub, the weather.api.url system
 * property points the app at it, and AppSettings.clock is frozen. tearDown stops the server and
 * unfreezes the clock. The list tests wait for the load to finish and then read row text. The web
 * test drives ShadowWebView's history to check how the back key is handled.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makemoney.calendar.R;
import com.weather.widget.web.XWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;

import app.common.AppSettings;
import weatherapi.WeatherApiServer;

/** The epidemic page and the web page its rows open. */
@RunWith(RobolectricTestRunner.class)
public class CovidWebTest {
    private static final String URL = "https://voice.baidu.com/act/newpneumonia/newpneumonia/?from=osari_pc_3";
    private WeatherApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port, and getBaseUrl then reports the port it
        // chose.
        server = WeatherApiServer.start(0, "stubs/weather-api/weather-data.json");
        System.setProperty("weather.api.url", server.getBaseUrl());
        // Freezes the app's clock so that time-dependent text doesn't change with when the test
        // runs.
        AppSettings.clock.fixedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-06-01 10:30").getTime();
    }

    @After
    public void tearDown() {
        server.stop();
        // Null unfreezes the clock. AppSettings.clock is reached statically, so leaving it set
        // would affect every later test.
        AppSettings.clock.fixedTime = null;
    }

    private CovidActivity openLoaded() throws InterruptedException {
        CovidActivity covid = Robolectric.buildActivity(CovidActivity.class).setup().get();
        RecyclerView list = covid.findViewById(R.id.rv_covid);
        // Waits up to 500 rounds of 10 ms for the first row to attach. It returns even if no row
        // appeared, and the test's own assertions then fail.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return covid;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void epidemicPageListsServedFiguresAndUpdateTime() throws Exception {
        CovidActivity covid = openLoaded();
        RecyclerView list = covid.findViewById(R.id.rv_covid);

        // Six rows are served. Child 3 is the row the stub fills with 湖北's figures.
        assertEquals(6, list.getAdapter().getItemCount());
        View hubei = list.getChildAt(3);
        assertEquals("湖北", text(hubei, R.id.tv_area));
        assertEquals("3", text(hubei, R.id.tv_cur_confirm));
        assertEquals("68250", text(hubei, R.id.tv_confirmed));
        assertEquals("63735", text(hubei, R.id.tv_cured));
        assertEquals("4512", text(hubei, R.id.tv_died));
        // The update time is looked up from the decor view because it sits outside the list rows.
        assertEquals("数据更新至2024-06-01 10:24", text(covid.getWindow().getDecorView(), R.id.tv_update_time));
    }

    @Test
    public void rowTapOpensWebPageWithUrl() throws Exception {
        CovidActivity covid = openLoaded();
        ((RecyclerView) covid.findViewById(R.id.rv_covid)).getChildAt(0).performClick();

        // Tapping the first row must start WebViewActivity with the page's URL under KEY_URL.
        Intent intent = shadowOf(covid).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL, intent.getStringExtra("KEY_URL"));
    }

    @Test
    public void backOnWebPageWithHistoryGoesBack() {
        Intent intent = new Intent().putExtra("KEY_URL", URL);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView page = shadowOf((XWebView) web.findViewById(R.id.view_XWebView));
        assertEquals(URL, page.getLastLoadedUrl());
        // Two history entries give the page a step to go back to, so the first back key goes back
        // instead of finishing.
        page.pushEntryToHistory(URL);
        page.pushEntryToHistory(URL + "#next");

        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());

        // After one goBack, the second back key is expected to finish the activity.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }
}

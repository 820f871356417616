/*
 * Robolectric tests of MainActivity covering the tabs, the first-start permission tip, locating
 * and the exit confirmation. Covered cases are locating after that tip, the location-settings
 * prompt, asking again through the event bus, restoring the chosen tab, showing the tip only once,
 * and confirming before exit. startAndGrant walks the first-start path in order: empty city cache,
 * confirm the tip, grant what the activity asked for, then deliver the result. Only the test that
 * needs weather data starts the local server.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.makemoney.calendar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import core.event.bus.EventDispatcher;
import core.weather.biz.page.home.adapter.WeatherPagerAdapter;
import weatherapi.WeatherApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, the one-time permission tip, locating and the exit confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private WeatherApiServer server;

    @After
    public void stopServer() {
        // Only some tests start a server, so server may still be null here.
        if (server != null) server.stop();
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A first start with no city: the user confirms the tip and grants the system's prompt. */
    private static MainActivity startAndGrant() {
        // An empty cache is what makes setup show the tip dialog used below.
        WeatherRepository.Companion.getLazyInstance().cacheCities(new ArrayList<>());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Confirming the tip leads the activity to request permissions. The looper is idled so
        // that the request has been made before it is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Grants exactly the permissions asked for, then reports the result. A new int[] is all
        // zeros, which is PERMISSION_GRANTED for each entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void fixAfterGrantShowsLocatedCityWeather() throws Exception {
        server = WeatherApiServer.start(0, "stubs/weather-api/weather-data.json");
        System.setProperty("weather.api.url", server.getBaseUrl());
        // GPS is enabled before start so that the grant goes straight on to locating.
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = startAndGrant();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        // The fix arrives after the grant. 31.23, 121.47 is expected to resolve to 上海.
        shadowOf(locations()).simulateLocation(fix);

        WeatherViewPager pager = activity.findViewById(R.id.view_ViewPager);
        // Polls until the current page shows the stub's 25°. It tries up to 200 rounds, each with
        // 50 ms of looper time and a 25 ms sleep.
        for (int i = 0; i < 200 && !"25°".equals(temperature(pager)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertEquals("25°", temperature(pager));
        assertEquals("上海", ((TextView) activity.findViewById(R.id.view_Weather_CityName)).getText().toString());
    }

    private static String temperature(WeatherViewPager pager) {
        CityWeatherItem page = ((WeatherPagerAdapter) pager.getAdapter()).getCurrentPage();
        // No current page yet gives null, which never equals 25°, so the polling loop keeps
        // waiting.
        return page == null ? null : ((TextView) page.findViewById(R.id.view_Temperature)).getText().toString();
    }

    @Test
    public void locationOffAsksToOpenLocationSettings() {
        // With location off after the grant, LocationDialogFragment must appear, and its
        // open-location button must start the system location settings.
        shadowOf(locations()).setLocationEnabled(false);
        MainActivity activity = startAndGrant();

        LocationDialogFragment dialog = null;
        // The last LocationDialogFragment found is kept. If none was added, dialog stays null and
        // the test fails with a NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationDialogFragment) dialog = (LocationDialogFragment) fragment;
        }
        dialog.getView().findViewById(R.id.tv_open_location).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }

    @Test
    public void locationReAskAsksForFineAndCoarse() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting this event through EventDispatcher must make the activity ask again for fine and
        // then coarse location.
        EventDispatcher.getInstance().post(new MessageEvent("check_location_permission"));
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void chosenTabIsRestoredAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.view_15Day).performClick();
        ShadowLooper.idleMainLooper();

        Bundle state = new Bundle();
        // Saves state, then destroys the activity fully before building a new one from the same
        // Bundle, as recreation does.
        controller.saveInstanceState(state).pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();

        assertTrue(again.findViewById(R.id.view_15Day).isSelected());
        assertFalse(again.findViewById(R.id.view_TabWeather).isSelected());
        // getTabView's current item is a view id, so it is compared with R.id.view_15Day.
        assertEquals(R.id.view_15Day, MainActivity.getTabView(again).getCurrentItem());
    }

    @Test
    public void permissionTipShowsOnceOnly() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // A fresh start shows the tip. After the reset, a second start must show no alert at all,
        // so whether the tip was shown is remembered past the first activity.
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        tip.dismiss();
        ShadowAlertDialog.reset();

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backAsksToConfirmBeforeExiting() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back must show a confirmation dialog instead of finishing. Only its view_Exit button
        // then finishes the activity.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(activity.isFinishing());

        confirm.findViewById(R.id.view_Exit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}

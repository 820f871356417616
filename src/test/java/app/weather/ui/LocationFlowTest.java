/*
 * Robolectric tests of LocationRequester run from a plain BaseActivity. Granted permissions with a
 * fix lead to the locating dialog and a located city. Location turned off closes that dialog with
 * no city, and no network gives an error dialog. Each test first sets permissions and the shadow
 * LocationManager or ConnectivityManager, then calls requestLocation, which idles the main looper
 * so the flow finishes before the assertions.
 */
package app.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The locating flow: permission, then network, then the locating dialog and the located city or a failure. */
@RunWith(RobolectricTestRunner.class)
public class LocationFlowTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Every city the callback receives. JUnit makes a new test instance for each test, so this
     * list starts empty each time.
     */
    private final List<City> located = new ArrayList<>();
    private BaseActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private void requestLocation() {
        // The callback's Kotlin type returns Unit, so the Java lambda has to return Unit.INSTANCE.
        new LocationRequester(activity).withCallback(city -> {
            located.add(city);
            return Unit.INSTANCE;
        }).requestLocation();
        // Runs everything the request posted to the main looper, so the callback and the dialog
        // changes have happened by the time this returns.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void locatedCityReachesCallbackThenDialogCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        // These coordinates are expected to resolve to adcode 110000.
        fix.setLongitude(116.40);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);

        requestLocation();

        assertEquals(1, located.size());
        assertEquals("110000", located.get(0).getAdcode());
        assertTrue(located.get(0).isGpsLocal());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在定位", shadowOf(dialog).getTitle().toString());
        // The locating dialog was shown and then closed. getLatestAlertDialog still returns it
        // after it is dismissed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationOffClosesLocatingDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With location services off, the locating dialog must close and the callback must never
        // be called.
        shadowOf(manager).setLocationEnabled(false);

        requestLocation();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在定位", shadowOf(dialog).getTitle().toString());
        assertFalse(dialog.isShowing());
        assertTrue(located.isEmpty());
    }

    @Test
    public void noNetworkGivesErrorDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so locating stops with an error dialog before
        // any city is found.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        requestLocation();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("定位失败", shadowOf(dialog).getTitle().toString());
        assertEquals("没有网络,请检查网络是否可用.", shadowOf(dialog).getMessage().toString());
        assertTrue(located.isEmpty());
    }
}

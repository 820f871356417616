/*
 * Builds intents for the app's screens and starts them from the given activity. Day-detail
 * requests go instead as an event through EventDispatcher, to whoever listens for
 * EVENT_OPEN_DETAIL. The extra keys each target reads are fixed here, so a screen and its callers
 * must agree on them.
 */
package app.core.main.route;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.weather.datadriven.api.bean.ModelWeatherHome;

import app.weather.ui.AlertDetailActivity;
import app.weather.ui.AqiActivity;
import app.weather.ui.City;
import app.weather.ui.MessageEvent;
import app.weather.ui.WebViewActivity;
import core.event.bus.EventDispatcher;

/**
 * Opens the app's screens, with the extras each screen reads.
 */
public final class Navigator {
    /**
     * Key of the event that asks for the detail of one day; its value is the day (time or key).
     */
    public static final String EVENT_OPEN_DETAIL = "open_detail";
    /**
     * Request code of the location-settings screen; the result comes back to onActivityResult with
     * this code.
     */
    public static final int REQUEST_LOCATION_SETTINGS = 2731;

    private Navigator() {
    }

    /**
     * AqiActivity reads the home weather and the city as JSON.
     */
    public static void openAqiDetail(Activity activity, ModelWeatherHome home, City city) {
        Intent intent = new Intent(activity, AqiActivity.class);
        // Both objects go as JSON strings, so the receiving screen must parse them into matching
        // types.
        intent.putExtra("weather_param", GsonUtils.toJson(home));
        intent.putExtra("city_param", GsonUtils.toJson(city));
        activity.startActivity(intent);
    }

    /**
     * AlertDetailActivity reads the alert as Serializable and the city as Parcelable.
     */
    public static void openAlert(Activity activity, ModelWeatherHome.BeanAlert.BeanItem item, City city) {
        Intent intent = new Intent(activity, AlertDetailActivity.class);
        intent.putExtra("weather_param", item);
        intent.putExtra("city_param", city);
        activity.startActivity(intent);
    }

    public static void openWeb(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("KEY_URL", url);
        activity.startActivity(intent);
    }

    /**
     * The system's location settings; the answer comes back to the fragment when one is given.
     */
    public static void openLocationSettings(Activity activity, Fragment fragment) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (fragment != null) {
            // Started through the fragment, so the result reaches the fragment's onActivityResult
            // rather than only the activity's.
            fragment.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        } else {
            activity.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        }
    }

    /**
     * Asks the main screen for one day's detail (see {@link #EVENT_OPEN_DETAIL}).
     */
    public static void openDetail(long time) {
        // The time is boxed to a Long inside the event.
        EventDispatcher.getInstance().post(new MessageEvent(EVENT_OPEN_DETAIL, time));
    }

    /**
     * A Long argument picks this overload rather than openDetail(long), because Java prefers a
     * match that needs no unboxing; the posted event is the same either way.
     */
    public static void openDetail(Object dayKey) {
        EventDispatcher.getInstance().post(new MessageEvent(EVENT_OPEN_DETAIL, dayKey));
    }

    public static void goBack(Activity activity) {
        // Goes through the activity's own back handling rather than a plain finish.
        activity.onBackPressed();
    }
}

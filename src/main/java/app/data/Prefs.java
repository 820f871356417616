/*
 * Reads and writes booleans in the private app_prefs file of the application context.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's settings on the device.
 */
public final class Prefs {
    private static final String NAME = "app_prefs";

    private Prefs() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background; the new value can be read from memory at once.
        prefs().edit().putBoolean(key, value).apply();
    }
}

/*
 * Reads strings, colours and drawables through the application from Utils, so it works outside any
 * activity.
 */
package app.core.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * The app's resources, read without a screen at hand.
 */
public final class ResUtils {
    private ResUtils() {
    }

    public static Resources getResources() {
        return Utils.getApp().getResources();
    }

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }

    public static int getColor(int id) {
        // Resolved with the application's theme and configuration, not those of a particular
        // activity.
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }
}

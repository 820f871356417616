/*
 * Each call returns a new GradientDrawable, a rectangle by default, so a caller may change one
 * without touching another.
 */
package app.core.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Drawables built in code.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A top-to-bottom gradient from startColor to endColor. */
    public static Drawable createGradient(int startColor, int endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
    }
}

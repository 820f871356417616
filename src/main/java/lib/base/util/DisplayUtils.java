/*
 * Converts dp and sp to whole pixels and reports the screen width. The methods without a context
 * read the system display metrics, while the context overload uses that context's resources.
 */
package lib.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Display sizes: dp and sp to pixels, screen width.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(float dp) {
        // Example: 16dp at density 2.0 gives 32 px; 0.3dp at 2.0 gives 0.6, rounded to 1.
        return dpToPx(Resources.getSystem().getDisplayMetrics().density, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPx(context.getResources().getDisplayMetrics().density, dp);
    }

    public static int sp2px(float sp) {
        // sp also applies the system font scale, so the same number can give more pixels than
        // dp2px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private static int dpToPx(float density, float dp) {
        // Math.round rounds halves up, so 1.5 px becomes 2.
        return Math.round(dp * density);
    }
}

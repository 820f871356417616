/*
 * Calls setVisibility only when the value actually changes, so an unchanged view is left
 * untouched.
 */
package toolbox.core.util;

import android.view.View;

/**
 * View helpers.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * A null view is skipped.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) view.setVisibility(visibility);
    }
}

/*
 * Sets the status-bar icon colour through BarUtils and pads views down past the bar; update always
 * picks light icons, whatever page it is given.
 */
package app.base;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status-bar look: icon colour and room for the bar above a view.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * light: dark icons on a light bar; otherwise light icons.
     */
    public static void setLightMode(Activity activity, boolean light) {
        // A null activity is ignored, so a call made when no screen exists does nothing.
        if (activity != null) BarUtils.setStatusBarLightMode(activity, light);
    }

    /**
     * The weather pages all lie on a dark animated background, so every page takes light icons.
     */
    public static void update(Activity activity, int page) {
        setLightMode(activity, false);
    }

    /**
     * Pads the view's top by the status-bar height, so its content starts below the bar.
     */
    public static void fitStatusBar(View view, boolean fit) {
        if (fit) {
            // Adds to the current top padding, so each call with fit true pushes the content down
            // by one more bar height.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}

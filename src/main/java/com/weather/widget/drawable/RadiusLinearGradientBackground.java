package com.weather.widget.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * A left-to-right gradient with fully rounded ends (a badge background).
 */
public class RadiusLinearGradientBackground extends GradientDrawable {
    public RadiusLinearGradientBackground(int startColor, int endColor) {
        super(Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        // GradientDrawable limits the radius to half the shorter side, which gives round ends.
        setCornerRadius(10000f);
    }
}

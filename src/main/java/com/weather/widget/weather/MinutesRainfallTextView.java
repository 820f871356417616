package com.weather.widget.weather;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import lib.base.util.DisplayUtils;

/**
 * The minute-rainfall description, on a background whose gradient follows the sky.
 */
public class MinutesRainfallTextView extends TextView {

    public MinutesRainfallTextView(Context context) {
        super(context);
    }

    public MinutesRainfallTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColors(int startColor, int endColor) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        background.setCornerRadius(DisplayUtils.dp2px(4));
        setBackground(background);
    }
}

/*
 * An AppCompatTextView subclass that adds no behaviour. It supplies the three standard view
 * constructors, so it can be created in code or inflated from XML, with or without a default style
 * attribute.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the tab bars (tab text with its icon, centred by the layout's gravity).
 */
public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

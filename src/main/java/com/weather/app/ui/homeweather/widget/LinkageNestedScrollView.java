/*
 * A NestedScrollView subclass that adds no behaviour. It exposes the constructors for code and for
 * XML, so layouts can name it as a type of its own.
 */
package com.weather.app.ui.homeweather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The city page's vertical scroller.
 */
public class LinkageNestedScrollView extends NestedScrollView {
    public LinkageNestedScrollView(Context context) {
        super(context);
    }

    public LinkageNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

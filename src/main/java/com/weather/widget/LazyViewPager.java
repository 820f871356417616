/*
 * A ViewPager that adds only the XML constructor. Its nested listener type can be extended to
 * override just the page callbacks a caller needs.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The app's pager; its pages come from a PagerAdapter as the page is reached. */
public class LazyViewPager extends ViewPager {
    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class SimpleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    }
}

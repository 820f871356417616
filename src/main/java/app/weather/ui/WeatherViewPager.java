/*
 * Adds two thin aliases to ViewPager: addPageListener for addOnPageChangeListener and
 * getCurrentPosition for getCurrentItem.
 */
package app.weather.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of city pages on the weather tab.
 */
public class WeatherViewPager extends ViewPager {
    public WeatherViewPager(Context context) {
        super(context);
    }

    public WeatherViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listeners accumulate; each one stays until it is removed through ViewPager's own methods.
     */
    public void addPageListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }
}

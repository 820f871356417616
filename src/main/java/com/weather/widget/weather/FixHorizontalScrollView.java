package com.weather.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroller that keeps the gesture from its parents once the user drags it, and tells
 * its listener that the user scrolled.
 */
public class FixHorizontalScrollView extends HorizontalScrollView {

    /** Told each time the user drags the view sideways. */
    public interface ScrollListener {
        void onUserScroll();
    }

    private ScrollListener scrollListener;

    public FixHorizontalScrollView(Context context) {
        this(context, null);
    }

    public FixHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (scrollListener != null) {
                scrollListener.onUserScroll();
            }
        }
        return super.onTouchEvent(ev);
    }
}

/*
 * Tracks whether this container is really on screen and calls its one listener only when that
 * state flips. While attached, it rechecks after every scroll and layout pass of the view tree.
 * Visibility changes of itself, of an ancestor or of its window trigger the same check. The last
 * reported state is kept across calls to compare against.
 */
package com.weather.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A container that reports when it comes into view and when it leaves it: scrolled off the
 * screen, hidden, or its window hidden.
 */
public class ViewVisibleMonitor extends FrameLayout {

    public interface OnVisibleChangeListener {
        void onVisibleChange(boolean visible);
    }

    private final Rect visibleRect = new Rect();
    /**
     * Both listeners are kept in fields so the same instances can be removed on detach. A new
     * method reference would not match the registered one.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkVisible;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkVisible;
    private OnVisibleChangeListener listener;
    /**
     * Boxed, so that null means no state has been reported yet. This makes the first check always
     * report.
     */
    private Boolean visible;

    public ViewVisibleMonitor(Context context) {
        super(context);
    }

    public ViewVisibleMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewVisibleMonitor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVisibleChangeListener(OnVisibleChangeListener listener) {
        this.listener = listener;
        checkVisible();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        checkVisible();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering pairs with onAttachedToWindow, so a detached view stops receiving scroll
        // and layout callbacks.
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs for changes on this view or on any ancestor, since isShown depends on all of them.
        checkVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkVisible();
    }

    /** Tells the listener when being on screen changed; views not in a window are left alone. */
    private void checkVisible() {
        // Visibility callbacks can arrive while the view is detached. They are ignored, and
        // onAttachedToWindow checks again.
        if (!isAttachedToWindow()) {
            return;
        }
        // isShown requires this view and every ancestor to be visible. getGlobalVisibleRect is
        // false when no part of the view lies inside the visible area, for example after it
        // scrolls out of its parent.
        boolean now = isShown() && getGlobalVisibleRect(visibleRect);
        // The unboxing comparison runs only after the null check, so a missing state never throws
        // and always leads to a report.
        if (visible == null || visible != now) {
            visible = now;
            if (listener != null) {
                listener.onVisibleChange(now);
            }
        }
    }
}

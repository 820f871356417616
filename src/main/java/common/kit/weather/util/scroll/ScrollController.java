/*
 * Maps the scroll view's vertical position to an offset between 0 and 1 over the range given to
 * setRange. The offset becomes the bar's alpha and goes to the listener. attach installs the
 * scroll listener and applies the current position at once.
 */
package common.kit.weather.util.scroll;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Turns the page's scroll into an offset from 0 to 1 over a range: the title bar fades in with it
 * and the listener is told.
 */
public class ScrollController {

    public interface OnScrollChanged {
        void onScrollChanged(float offsetPercent);
    }

    private final NestedScrollView scrollView;
    private final View bar;
    private int start;
    private int end;
    private OnScrollChanged listener;

    public ScrollController(NestedScrollView scrollView, View bar) {
        this.scrollView = scrollView;
        this.bar = bar;
    }

    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public void setOnScrollChanged(OnScrollChanged listener) {
        this.listener = listener;
    }

    /** Starts following the scroll of the page. */
    public void attach(View page) {
        // Replaces any scroll-change listener already set on the scroll view.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> apply(y));
        apply(scrollView.getScrollY());
    }

    private void apply(int scrollY) {
        // With the range 100 to 300, a scroll of 200 gives 0.5 and a scroll of 50 gives 0. An
        // empty or reversed range, including the default 0 to 0, always gives 1.
        float offset = end <= start ? 1f : Math.max(0f, Math.min(1f, (scrollY - start) / (float) (end - start)));
        bar.setAlpha(offset);
        if (listener != null) {
            listener.onScrollChanged(offset);
        }
    }
}

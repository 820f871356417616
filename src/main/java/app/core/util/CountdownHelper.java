/*
 * Drives the countdown with posts to a main-thread handler. start shows the full count and
 * schedules tick a second later. tick lowers the count and reschedules itself until the count
 * reaches zero, and then complete swaps the views. Calling start again restarts the count.
 */
package app.core.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A seconds countdown on a text view, with the close button hidden while it runs. It completes
 * when it reaches zero or when complete() is called: the countdown hides and the close button
 * shows. A bound lifecycle stops it when it ends.
 */
public class CountdownHelper {
    /**
     * With 5, the text reads 5s, 4s, 3s, 2s and 1s, a second apart, and the fifth tick completes.
     */
    private static final int SECONDS = 5;

    private final View countdownView;
    private final View closeView;
    /**
     * Tied to the main looper, so ticks touch the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remaining = SECONDS;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                complete();
            } else {
                show();
                handler.postDelayed(this, 1000L);
            }
        }
    };

    private CountdownHelper(View countdownView, View closeView) {
        this.countdownView = countdownView;
        this.closeView = closeView;
    }

    public static CountdownHelper create(View countdownView, View closeView) {
        return new CountdownHelper(countdownView, closeView);
    }

    /**
     * On destroy only the pending tick is dropped; the views keep their last state.
     */
    public CountdownHelper bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                handler.removeCallbacks(tick);
            }
        });
        return this;
    }

    public CountdownHelper start() {
        // Drops any pending tick first, so a restart never leaves two ticks running at once.
        handler.removeCallbacks(tick);
        remaining = SECONDS;
        closeView.setVisibility(View.GONE);
        countdownView.setVisibility(View.VISIBLE);
        show();
        handler.postDelayed(tick, 1000L);
        return this;
    }

    public void complete() {
        // May run more than once or before start; it only drops any pending tick and sets the
        // views.
        handler.removeCallbacks(tick);
        countdownView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
    }

    private void show() {
        // A view that is not a TextView gets no text, only visibility changes.
        if (countdownView instanceof TextView) {
            ((TextView) countdownView).setText(remaining + "s");
        }
    }
}

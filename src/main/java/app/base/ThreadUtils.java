/*
 * Runs work on the main thread or in one shared background pool; runOnUi and postDelayed are
 * aliases of the UI-thread methods.
 */
package app.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The UI thread and one pool for background work.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs at once, before this call returns; from any other
        // thread it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnUi(Runnable task) {
        runOnUiThread(task);
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        // Always queued, even from the main thread, so a zero delay still runs after the message
        // being handled now.
        MAIN.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        runOnUiThreadDelayed(task, delayMillis);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }
}

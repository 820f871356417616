/*
 * init stores the application in Utils and marks the services as started; release only clears that
 * mark.
 */
package app.core.service;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The app-wide services started with the application: the application context that the helpers
 * and stores reach through Utils.getApp().
 */
public final class AppServices {
    private static boolean started;

    private AppServices() {
    }

    public static void init(Context context) {
        // Must run before any Utils.getApp() caller; the cast holds because the application
        // context is the Application.
        Utils.init((Application) context.getApplicationContext());
        started = true;
    }

    public static void release() {
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }
}

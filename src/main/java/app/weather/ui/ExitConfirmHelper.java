/*
 * Keeps the activity and exit action given to create, and builds a new ExitDialog on each show, so
 * repeated calls open separate dialogs.
 */
package app.weather.ui;

import android.app.Activity;

import app.base.function.Action;

/**
 * Asks, through the exit dialog, whether to leave the app: "退出" runs onExit, "继续使用" only
 * closes the dialog. onDone runs whenever the dialog closes.
 */
public class ExitConfirmHelper {
    private final Activity activity;
    private final Action onExit;

    private ExitConfirmHelper(Activity activity, Action onExit) {
        this.activity = activity;
        this.onExit = onExit;
    }

    /**
     * The constructor is private, so create is the only way to get one.
     */
    public static ExitConfirmHelper create(Activity activity, Action onExit) {
        return new ExitConfirmHelper(activity, onExit);
    }

    public void show(Action onDone) {
        new ExitDialog(activity)
                .setOnExit(onExit)
                .setOnDismiss(onDone)
                .show();
    }
}

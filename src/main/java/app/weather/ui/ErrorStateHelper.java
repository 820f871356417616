/*
 * Manages one error view taken from the host's layout. The constructor looks the view up, turns
 * its background on and starts it hidden. The static entry points forward to private methods. Each
 * of those makes the view visible, resets its content and sets a message. One of them also adds an
 * action button whose clicks run the given Action.
 */
package app.weather.ui;

import android.view.View;

import com.weather.widget.weather.ErrorUnifyView;

import app.base.function.Action;

/**
 * Shows and hides the error view of a CityWeatherItem.
 */
public final class ErrorStateHelper {

    public final CityWeatherItem host;
    public ErrorUnifyView errorView;

    public ErrorStateHelper(CityWeatherItem host, View view) {
        this.host = host;
        this.errorView = view.findViewById(R.id.error_unify_view);
        this.errorView.setShowBackground(true);
        hide();
    }

    private void show() {
        errorView.setShow(true);
    }

    public void hide() {
        errorView.setShow(false);
    }

    public static void showMessage(ErrorStateHelper helper, String message) {
        helper.showMessageOnly(message);
    }

    public static void showMessageWithAction(ErrorStateHelper helper, String message, String buttonText, Action buttonListener) {
        helper.showMessageAndAction(message, buttonText, buttonListener);
    }

    private void showMessageOnly(String message) {
        show();
        errorView.resetContent();
        errorView.setMessage(message);
    }

    private void showMessageAndAction(String message, String buttonText, Action buttonListener) {
        show();
        errorView.resetContent();
        errorView.setMessage(message);
        // The click listener ignores the clicked view and only calls the Action.
        errorView.setActionButton(buttonText, view -> buttonListener.call());
    }
}

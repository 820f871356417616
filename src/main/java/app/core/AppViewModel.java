/*
 * Holds plain flags that callers read and write directly; onSplashFinished only ever sets
 * splashFinished, and nothing here clears it.
 */
package app.core;

import androidx.lifecycle.ViewModel;

/**
 * App-wide state of the main flow: whether the splash has finished, and the location request
 * flags (a request is pending, the permission was checked).
 */
public class AppViewModel extends ViewModel {
    public boolean locationPending;
    public boolean locationChecked;
    public boolean splashFinished;

    public void onSplashFinished() {
        splashFinished = true;
    }
}

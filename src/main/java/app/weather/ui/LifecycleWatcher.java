/*
 * Wraps a Lifecycle. Each observe adds a new observer whose onDestroy runs the given action, so
 * every registered action runs at ON_DESTROY. The observers are never removed.
 */
package app.weather.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.base.function.Action;

/**
 * Runs an action when the watched lifecycle ends (ON_DESTROY).
 */
public class LifecycleWatcher {
    private final Lifecycle lifecycle;

    public LifecycleWatcher(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void observe(Action onDestroy) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                onDestroy.call();
            }
        });
    }
}

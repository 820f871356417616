/*
 * Lets only one window hold the screen at a time. acquire creates a token and runs the callback
 * only while no token is held. The token's release frees the lock.
 */
package app.weather.ui;

import base.kit.util.function.Action1;

/**
 * Lets one window at a time take the screen: acquire runs its callback only while no token is
 * held, so a second back press does not open a second dialog.
 */
public class WindowLock {
    private WindowLockToken holder;

    public void acquire(Action1<WindowLockToken> onAcquired) {
        if (holder != null) {
            return;
        }
        holder = new WindowLockToken(this);
        onAcquired.call(holder);
    }

    public boolean isHeld() {
        return holder != null;
    }

    void release(WindowLockToken token) {
        // Only the current token clears the hold, so a stale token released after a new acquire
        // changes nothing.
        if (holder == token) {
            holder = null;
        }
    }
}

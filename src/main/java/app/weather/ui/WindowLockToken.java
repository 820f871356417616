/*
 * The handle that WindowLock.acquire gives out. Releasing it frees the lock only while it is still
 * the held token.
 */
package app.weather.ui;

/**
 * Held while a window (dialog) owns the screen; release it when that window closes.
 */
public class WindowLockToken {
    private final WindowLock lock;

    WindowLockToken(WindowLock lock) {
        this.lock = lock;
    }

    public void release() {
        lock.release(this);
    }
}

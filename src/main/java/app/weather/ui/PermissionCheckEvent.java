/*
 * A MessageEvent whose value is always null; only its key matters.
 */
package app.weather.ui;

/**
 * Asks the main screen to check a permission; the key names which.
 */
public class PermissionCheckEvent extends MessageEvent {
    public PermissionCheckEvent(String key) {
        super(key);
    }
}

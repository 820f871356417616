/*
 * Holds a key and an optional value, both fixed at construction; the one-argument constructor
 * leaves the value null.
 */
package app.weather.ui;

/**
 * An event on the app's bus: a key that names it and an optional value.
 */
public class MessageEvent {
    private final String key;
    private final Object value;

    public MessageEvent(String key) {
        this(key, null);
    }

    public MessageEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}

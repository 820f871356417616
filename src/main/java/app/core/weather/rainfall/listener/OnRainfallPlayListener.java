/*
 * play is true when playback starts and false when it pauses.
 */
package app.core.weather.rainfall.listener;

/**
 * Hears the minute-rainfall play button change between playing and paused.
 */
public interface OnRainfallPlayListener {
    void onPlayChanged(boolean play);
}

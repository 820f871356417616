/*
 * Voice states that CityWeather posts: PLAY while speaking, PAUSE while paused, STOP once speech
 * ends or before it starts.
 */
package app.weather.ui;

public enum PlayState {
    PLAY,
    STOP,
    PAUSE;
}

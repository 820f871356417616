/*
 * Four plain constants with no fields or behaviour of their own.
 */
package app.weather.ui;

/**
 * Where a city's weather refresh stands. A new refresh starts only from REFRESH_QUIT.
 */
public enum RefreshState {
    REFRESH_ING,
    REFRESH_FINISH,
    REFRESH_FAILURE,
    REFRESH_QUIT
}

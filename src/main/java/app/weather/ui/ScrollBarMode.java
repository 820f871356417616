/*
 * Two field-less constants; their meaning rests with the code that switches on them.
 */
package app.weather.ui;

/**
 * The title bar of a city page: at the top, or shown once the page is scrolled.
 */
public enum ScrollBarMode {
    TOP,
    BAR_SHOW
}

/*
 * Records the first user scroll of the Day15View in scrolled; nothing here resets the flag, and
 * owner is kept for callers that read it.
 */
package app.weather.ui;

import com.weather.widget.weather.day15.Day15View;

public class Day15ScrollCallback implements Day15View.OnUserScrollListener {
    public final CityWeatherItem owner;
    public boolean scrolled;

    public Day15ScrollCallback(final CityWeatherItem owner) {
        this.owner = owner;
        this.scrolled = false;
    }

    @Override
    public void onUserScroll() {
        if (!this.scrolled) {
            this.scrolled = true;
        }
    }
}

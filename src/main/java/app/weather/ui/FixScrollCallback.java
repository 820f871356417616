/*
 * Records the first user scroll of the FixHorizontalScrollView in scrolled; nothing here resets
 * the flag, and owner is kept for callers that read it.
 */
package app.weather.ui;

import com.weather.widget.weather.FixHorizontalScrollView;

public class FixScrollCallback implements FixHorizontalScrollView.ScrollListener {
    public final CityWeatherItem owner;
    public boolean scrolled;

    public FixScrollCallback(CityWeatherItem weatherItem) {
        this.owner = weatherItem;
        this.scrolled = false;
    }

    @Override
    public void onUserScroll() {
        if (!this.scrolled) {
            this.scrolled = true;
        }
    }
}

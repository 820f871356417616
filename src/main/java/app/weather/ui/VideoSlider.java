/*
 * Turns the given videos into WeatherEntry items once, in order, and moves one position through
 * them. Each playNext sets up the player with the chosen entry's URL and title and starts it.
 */
package app.weather.ui;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.weather.datadriven.api.bean.WeatherVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a city's weather videos one after another in one player, starting from the first.
 */
public class VideoSlider {
    private final GSYVideoView player;
    private final List<WeatherEntry> entries = new ArrayList<>();
    private int position;

    public VideoSlider(GSYVideoView player, List<WeatherVideo> videos) {
        this.player = player;
        for (WeatherVideo video : videos) {
            entries.add(new WeatherEntry(video.url, video.getShowTitle(), WeatherEntry.TYPE_DEFAULT));
        }
    }

    /** Plays the next entry that is not skipped, going round to the first after the last. */
    public void playNext() {
        // Checks up to size entries after position, wrapping round: with 3 entries at position 2
        // it tries 0, 1, then 2 again. If all are skipped, or the list is empty, nothing plays.
        for (int i = 1; i <= entries.size(); i++) {
            int next = (position + i) % entries.size();
            WeatherEntry entry = entries.get(next);
            if (!entry.isSkip()) {
                position = next;
                player.setUp(entry.getUrl(), true, entry.getTitle());
                player.startPlayLogic();
                return;
            }
        }
    }
}

/*
 * Click listener that asks its VideoSlider to play the next video on each click.
 */
package app.weather.ui;

import android.view.View;

public class NextVideoClickListener implements View.OnClickListener {
    public final VideoSlider slider;

    public NextVideoClickListener(VideoSlider sliderMonitor) {
        this.slider = sliderMonitor;
    }

    @Override
    public void onClick(View view) {
        this.slider.playNext();
    }
}

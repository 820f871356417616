/*
 * Minute-precipitation card: inflates its layout, builds a fixed table of thirteen intensity
 * colour bands, shows them in the legend view, and links the play button to the chart. The button
 * reports play changes through onPlayChanged, which starts or pauses the chart's animation.
 * setData hands the bands and points to the chart, then sets the button to playing.
 */
package app.weather.ui;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.core.weather.rainfall.level.ColorLevel;
import app.core.weather.rainfall.listener.OnRainfallPlayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分钟级降水card
 */
public class RainfallCardView extends FrameLayout implements OnRainfallPlayListener {

    private final List<ColorLevel> colorLevels = new ArrayList<>();
    private ColorLevelView colorLevelView;
    private MinutesRainfallPlayButtonView playButtonView;
    private MinutesRainfallView2 playView;

    public RainfallCardView(Context context) {
        super(context);
        initViews();
    }

    public RainfallCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RainfallCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Attaching to this card puts the inflated views inside it, so the findViewById calls
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_minutes_rainfall, this, true);

        // The chart tests these bands in list order with both bounds inclusive, so a shared edge
        // such as 0.25 matches the earlier band. Values below 0.03 draw white; values above 1
        // match no band and draw black.
        colorLevels.add(new ColorLevel(0xffffffff, value -> value < 0.03f));
        colorLevels.add(new ColorLevel(0xff6ee99c, value -> 0.03f <= value && value <= 0.103f));
        colorLevels.add(new ColorLevel(0xff18e264, value -> 0.103f <= value && value <= 0.1766f));
        colorLevels.add(new ColorLevel(0xff1fce61, value -> 0.1766f <= value && value <= 0.25f));
        colorLevels.add(new ColorLevel(0xff00dcfd, value -> 0.25f <= value && value <= 0.28f));
        colorLevels.add(new ColorLevel(0xff00a1fd, value -> 0.28f <= value && value <= 0.31f));
        colorLevels.add(new ColorLevel(0xff006fff, value -> 0.31f <= value && value <= 0.35f));
        colorLevels.add(new ColorLevel(0xffff0000, value -> 0.35f <= value && value <= 0.39f));
        colorLevels.add(new ColorLevel(0xffed0000, value -> 0.39f <= value && value <= 0.43f));
        colorLevels.add(new ColorLevel(0xffd50000, value -> 0.43f <= value && value <= 0.48f));
        colorLevels.add(new ColorLevel(0xffb636b3, value -> 0.48f <= value && value <= 0.65f));
        colorLevels.add(new ColorLevel(0xff95149e, value -> 0.65f <= value && value <= 0.826f));
        colorLevels.add(new ColorLevel(0xff562c9c, value -> 0.826f <= value && value <= 1f));

        colorLevelView = findViewById(R.id.view_ColorLevelView);
        colorLevelView.setColorLevel(colorLevels);

        playButtonView = findViewById(R.id.view_MinutesRainfallPlayButtonView);
        // This card is the button's listener, so the button's play state is passed on to the
        // chart.
        playButtonView.setOnMinutesRainfallChangeListener(this);

        playView = findViewById(R.id.view_MinutesRainfallPlayView);
    }

    @Override
    public void onPlayChanged(boolean play) {
        playView.setPlay(play);
    }

    public void setData(List<RainfallPoint> points) {
        // The chart receives the same list object the legend was given.
        playView.setData(colorLevels, points);
        // Set after the chart has its data, so play starts with the points already in place.
        playButtonView.setPlay(true);
    }
}

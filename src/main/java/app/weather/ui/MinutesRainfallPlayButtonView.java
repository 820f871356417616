/*
 * Keeps a play flag that starts false, showing the play icon. Taps flip the flag through setPlay,
 * which swaps the icon and tells the listener.
 */
package app.weather.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.weather.rainfall.listener.OnRainfallPlayListener;

/**
 * Play/pause button of the rainfall card: a tap switches between playing and paused, and every
 * change is passed on to the listener.
 */
public class MinutesRainfallPlayButtonView extends ImageView {
    private OnRainfallPlayListener listener;
    private boolean play;

    public MinutesRainfallPlayButtonView(Context context) {
        this(context, null);
    }

    public MinutesRainfallPlayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_media_play);
        // Taps go through setPlay, so the icon and the listener always follow the flag.
        setOnClickListener(v -> setPlay(!play));
    }

    public void setOnMinutesRainfallChangeListener(OnRainfallPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Notifies on every call, from code as well as from taps, even when the value is unchanged;
     * with no listener, only the icon changes.
     */
    public void setPlay(boolean play) {
        this.play = play;
        setImageResource(play ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (listener != null) {
            listener.onPlayChanged(play);
        }
    }
}

package com.third.party.tts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the speech SDK's broadcast button (TTSView): shows whether the broadcast is stopped,
 * playing or paused, by its icon and its content description.
 */
public class TTSView extends ImageView {

    public TTSView(Context context) {
        this(context, null);
    }

    public TTSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showStop();
    }

    public void showPlay() {
        setImageResource(android.R.drawable.ic_media_pause);
        setContentDescription("正在播报");
    }

    public void showPause() {
        setImageResource(android.R.drawable.ic_media_play);
        setContentDescription("播报已暂停");
    }

    public void showStop() {
        setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        setContentDescription("语音播报");
    }
}

package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Stand-in for GSYVideoPlayer's player view (GSYVideoView with the standard controls), built on the
 * platform's VideoView/MediaPlayer: cover, title, back, start/pause and full-screen buttons, and
 * the library's state numbers (0 normal, 1 preparing, 2 playing, 5 paused, 6 completed, 7 error).
 * Full screen moves this view into the window's content and back.
 */
public class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public interface GSYStateUiListener {
        void onStateChanged(int state);
    }

    private final VideoView videoView;
    private final ImageView thumbImageView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private int currentState = CURRENT_STATE_NORMAL;
    private String url;
    private String title;
    private GSYSampleCallBack callBack;
    private GSYStateUiListener stateUiListener;
    private MediaPlayer mediaPlayer;
    // Where the view sat before full screen; null while inline.
    private ViewGroup inlineParent;
    private int inlineIndex;
    private ViewGroup.LayoutParams inlineParams;
    private int inlineTitleVisibility;
    private int inlineBackVisibility;

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> backFromWindowFull());
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> onStartClick());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (callBack != null) callBack.onAutoComplete(url, title, this);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            if (callBack != null) callBack.onPlayError(url, title, this);
            return true;
        });
        setState(CURRENT_STATE_NORMAL);
    }

    /**
     * cacheWithPlay is ignored in this stub, whereas GSYVideoPlayer uses it to cache the video
     * while it plays.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        this.stateUiListener = listener;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setPlayer(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        setState(CURRENT_STATE_PREPAREING);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPAREING) {
            videoView.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            videoView.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        backFromWindowFull();
        videoView.stopPlayback();
        mediaPlayer = null;
        setState(CURRENT_STATE_NORMAL);
    }

    /** Paused counts as in playing, as in the library. */
    public boolean isInPlayingState() {
        return currentState >= 0 && currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_AUTO_COMPLETE && currentState != CURRENT_STATE_ERROR;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** The player on screen: full screen reuses this view. */
    public GSYVideoView getCurrentPlayer() {
        return this;
    }

    /**
     * actionBar and statusBar are ignored in this stub, whereas GSYVideoPlayer uses them to hide
     * the action bar and status bar. GSYVideoPlayer also builds and returns a separate full-screen
     * player, while this stub moves this same view into the window's content and returns it.
     */
    public GSYVideoView startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (inlineParent != null || content == null) {
            return this;
        }
        GSYVideoManager.instance().setPlayer(this);
        inlineParent = (ViewGroup) getParent();
        inlineIndex = inlineParent.indexOfChild(this);
        inlineParams = getLayoutParams();
        inlineTitleVisibility = titleTextView.getVisibility();
        inlineBackVisibility = backButton.getVisibility();
        moveTo(content, -1, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        if (callBack != null) callBack.onEnterFullscreen(url, title, this);
        return this;
    }

    /** Puts a full-screen player back where it was; false when it isn't full screen. */
    public boolean backFromWindowFull() {
        if (inlineParent == null) {
            return false;
        }
        ViewGroup parent = inlineParent;
        inlineParent = null;
        moveTo(parent, inlineIndex, inlineParams);
        titleTextView.setVisibility(inlineTitleVisibility);
        backButton.setVisibility(inlineBackVisibility);
        if (callBack != null) callBack.onQuitFullscreen(url, title, this);
        return true;
    }

    public void applyMute(boolean mute) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getThumbImageView() {
        return thumbImageView;
    }

    private void onStartClick() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPAREING) {
            onVideoPause();
            return;
        }
        if (currentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
        if (callBack != null) callBack.onClickStartIcon(url, title, this);
    }

    private void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        applyMute(GSYVideoManager.instance().isNeedMute());
        if (currentState == CURRENT_STATE_PREPAREING) {
            setState(CURRENT_STATE_PLAYING);
        }
        if (callBack != null) callBack.onPrepared(url, title, this);
    }

    /** The surface is made anew when the view moves, so the position and playing are carried over. */
    private void moveTo(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
        int position = videoView.getCurrentPosition();
        boolean playing = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPAREING;
        ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, index, params);
        if (currentState != CURRENT_STATE_NORMAL) {
            videoView.seekTo(position);
            if (playing) videoView.start();
        }
    }

    private void setState(int state) {
        currentState = state;
        boolean running = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING;
        startButton.setImageResource(running ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        thumbImageView.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE ? VISIBLE : GONE);
        if (stateUiListener != null) stateUiListener.onStateChanged(state);
    }
}

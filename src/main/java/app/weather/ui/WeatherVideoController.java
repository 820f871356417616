/*
 * Plays one weather video inline and pauses it while its view is hidden. The constructor logs the
 * video as JSON, registers a VideoLifecycleObserver on the given lifecycle owner and configures
 * the player through GSYVideoOptionBuilder. A ViewVisibleMonitor reports visibility. Hiding a
 * playing, unpaused video pauses it and sets pausedWhenHidden, and showing the view again resumes
 * playback only when that flag is set.
 */
package app.weather.ui;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.view.View;

import app.base.ThreadUtils;
import core.weather.biz.page.home.model.LogUtils;

import com.google.gson.Gson;
import com.makemoney.calendar.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.weather.datadriven.api.bean.WeatherVideo;
import com.weather.widget.ViewVisibleMonitor;

public class WeatherVideoController {
    private final VideoPlayerView playerView;
    private final WeatherVideo video;
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final GSYVideoOptionBuilder optionBuilder;
    /**
     * May be null; then the player never pauses or resumes on visibility.
     */
    private final ViewVisibleMonitor visibleMonitor;
    /**
     * True only after handleVisibility paused playback. Cleared on resume, on completion and by
     * VideoPlayCallback.
     */
    private boolean pausedWhenHidden;

    public WeatherVideoController(Context context, LifecycleOwner lifecycleOwner, ViewVisibleMonitor viewVisibleMonitor,
                                  VideoPlayerView videoPlayerView,
                                  WeatherVideo weatherVideo) {
        LogUtils.info("加载视频：{0}", new Gson().toJson(weatherVideo));
        this.playerView = videoPlayerView;
        this.context = context;
        this.video = weatherVideo;
        this.lifecycleOwner = lifecycleOwner;
        this.optionBuilder = new GSYVideoOptionBuilder();
        this.visibleMonitor = viewVisibleMonitor;
        // Both calls come last because they read the fields set above.
        registerLifecycle();
        setupPlayer();
    }

    public VideoPlayerView getPlayerView() {
        return playerView;
    }

    /**
     * Called by VideoPlayCallback to clear the flag after a user's start tap.
     */
    public void setPausedWhenHidden(boolean paused) {
        this.pausedWhenHidden = paused;
    }

    private String getAdcodeTitle(int adcode) {
        for (City city : WeatherRepository.Companion.getLazyInstance().getCities()) {
            if (city.getAdcode().equals(String.valueOf(adcode))) {
                return city.getHomeWeatherTitle();
            }
        }
        return "全国";
    }

    private void setupPlayer() {
        optionBuilder.setUrl(video.url)
                .setVideoTitle(video.getShowTitle())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag("TAG")
                .setCacheWithPlay(true)
                .setNeedLockFull(true)
                .setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setNeedShowWifiTip(false)
                .setVideoAllCallBack(new VideoPlayCallback(this))
                .build(playerView);
        // The title and back button are hidden in the inline player.
        playerView.getTitleTextView().setVisibility(View.GONE);
        playerView.getBackButton().setVisibility(View.GONE);
        // The fullscreen button opens the player in window fullscreen using the stored context.
        playerView.getFullscreenButton().setOnClickListener(view ->
                playerView.startWindowFullscreen(context, true, true));
        // The video's icon is the cover, with a bundled default drawable.
        playerView.loadCover(video.icon, R.drawable.bg_weather_video_defualt);
        playerView.setGSYStateUiListener(state -> onStateChanged(state));
        if (visibleMonitor != null) {
            visibleMonitor.setOnVisibleChangeListener(visible -> onVisibleChanged(visible));
        }
    }

    private void onFullscreenClick(View view) {
        playerView.startWindowFullscreen(context, true, true);
    }

    private void onStateChanged(int state) {
        // Example: a video that played to its end while visible is not restarted when the view is
        // later hidden and shown again.
        if (state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            pausedWhenHidden = false;
        }
    }

    private void onVisibleChanged(Boolean visible) {
        // Visibility handling is run on the UI thread because it drives the player view.
        ThreadUtils.runOnUiThread(() -> handleVisibility(visible));
    }

    /**
     * Example: a video playing when scrolled away is paused and the flag set; shown again, it
     * resumes and the flag clears. A video already paused when hidden leaves the flag false and
     * stays paused when shown.
     */
    private void handleVisibility(Boolean visible) {
        if (visible) {
            if (pausedWhenHidden) {
                resumeVideo();
                pausedWhenHidden = false;
            }
        } else if (playerView.isInPlayingState() && playerView.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE) {
            pauseVideo();
            pausedWhenHidden = true;
        }
    }

    public void registerLifecycle() {
        lifecycleOwner.getLifecycle().addObserver(new VideoLifecycleObserver(this));
    }

    /**
     * Pauses the shared manager first, then the view if there is one.
     */
    public void pauseVideo() {
        GSYVideoManager.onPause();
        if (playerView != null) {
            playerView.onVideoPause();
        }
    }

    public void resumeVideo() {
        GSYVideoManager.onResume(false);
        if (playerView != null) {
            playerView.onVideoResume();
        }
    }
}

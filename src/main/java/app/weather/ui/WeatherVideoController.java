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

/**
 * Binds one WeatherVideo to a player view. It pauses the video when the view is reported not
 * visible and resumes it only if that pause came from here.
 */
public class WeatherVideoController {
    private final VideoPlayerView controller;
    private final WeatherVideo video;
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final GSYVideoOptionBuilder player;
    private final ViewVisibleMonitor visibleMonitor;
    /**
     * True only after handleVisibility paused playback. Cleared on resume, on completion and by
     * VideoPlayCallback.
     */
    private boolean pausedByLifecycle;

    public WeatherVideoController(Context context, LifecycleOwner component, ViewVisibleMonitor viewVisibleMonitor,
                                  VideoPlayerView videoPlayerView,
                                  WeatherVideo weatherVideo) {
        Gson gson = new Gson();
        LogUtils.info("加载视频：{0}", gson.toJson(weatherVideo));
        this.controller = videoPlayerView;
        this.context = context;
        this.video = weatherVideo;
        this.lifecycleOwner = component;
        this.player = new GSYVideoOptionBuilder();
        this.visibleMonitor = viewVisibleMonitor;
        // These calls use the fields above, so they must stay after the assignments.
        registerLifecycle();
        setupPlayer();
    }

    public static VideoPlayerView getController(WeatherVideoController videoHomeController) {
        return videoHomeController.controller;
    }

    public static boolean setPausedByLifecycle(WeatherVideoController videoHomeController, boolean z) {
        videoHomeController.pausedByLifecycle = z;
        return z;
    }

    /**
     * Matches the decimal string of the adcode; falls back to "全国" when no city matches.
     */
    private String getAdcodeTitle(int adcode) {
        for (City city : WeatherRepository.Companion.getLazyInstance().getCities()) {
            if (city.getAdcode().equals(String.valueOf(adcode))) {
                return city.getHomeWeatherTitle();
            }
        }
        return "全国";
    }

    private void setupPlayer() {
        // setCacheWithPlay is called twice; the later true value is the one build uses.
        player.setUrl(video.url)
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
                .build(controller);
        controller.getTitleTextView().setVisibility(View.GONE);
        controller.getBackButton().setVisibility(View.GONE);
        controller.getFullscreenButton().setOnClickListener(view ->
                controller.startWindowFullscreen(context, true, true));
        controller.loadCover(video.icon, R.drawable.bg_weather_video_defualt);
        controller.setGSYStateUiListener(state -> onStateChanged(state));
        ViewVisibleMonitor viewVisibleMonitor = visibleMonitor;
        // The monitor is optional; without it, playback is never paused or resumed by visibility.
        if (viewVisibleMonitor != null) {
            viewVisibleMonitor.setOnVisibleChangeListener(bool -> onVisibleChanged(bool));
        }
    }

    private void onFullscreenClick(View view) {
        controller.startWindowFullscreen(context, true, true);
    }

    private void onStateChanged(int state) {
        if (state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            pausedByLifecycle = false;
        }
    }

    private void onVisibleChanged(Boolean bool) {
        // Visibility changes are handled on the UI thread before the player is touched.
        ThreadUtils.runOnUiThread(() -> handleVisibility(bool));
    }

    private void handleVisibility(Boolean z) {
        if (z) {
            if (pausedByLifecycle) {
                resumeVideo();
                pausedByLifecycle = false;
            }
        } else if (controller.isInPlayingState() && controller.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE) {
            pauseVideo();
            pausedByLifecycle = true;
        }
    }

    public void registerLifecycle() {
        lifecycleOwner.getLifecycle().addObserver(new VideoLifecycleObserver(this));
    }

    public void pauseVideo() {
        GSYVideoManager.onPause();
        GSYVideoView gSYVideoView = controller;
        if (gSYVideoView != null) {
            gSYVideoView.onVideoPause();
        }
    }

    public void resumeVideo() {
        GSYVideoManager.onResume(false);
        GSYVideoView gSYVideoView = controller;
        if (gSYVideoView != null) {
            gSYVideoView.onVideoResume();
        }
    }
}

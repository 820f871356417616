package app.weather.ui;

import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class VideoPlayCallback extends GSYSampleCallBack {
    public final WeatherVideoController controller;

    public VideoPlayCallback(WeatherVideoController c) {
        this.controller = c;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        if (WeatherVideoController.getController(controller).isInPlayingState()) {
            if (WeatherVideoController.getController(controller).getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE) {
                WeatherVideoController.setPausedByLifecycle(controller, false);
            }
        }
    }

    @Override
    public void onPrepared(String str, Object... objArr) {
        super.onPrepared(str, objArr);
    }

    @Override
    public void onAutoComplete(String str, Object... objArr) {
        super.onAutoComplete(str, objArr);
    }

    @Override
    public void onQuitFullscreen(String str, Object... objArr) {
        super.onQuitFullscreen(str, objArr);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        GSYVideoManager.instance().setNeedMute(false);
        TextView title = WeatherVideoController.getController(controller).getCurrentPlayer().getTitleTextView();
        title.setText((String) objects[0]);
    }

    @Override
    public void onPlayError(String str, Object... objArr) {
        super.onPlayError(str, objArr);
    }
}

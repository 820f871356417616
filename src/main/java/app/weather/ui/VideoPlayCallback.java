/*
 * Player callback that WeatherVideoController installs in setupPlayer. A tap on the start icon
 * that leaves the player playing and not paused clears the controller's pausedWhenHidden flag, so
 * a later visibility change does not resume on that flag. Entering fullscreen unmutes playback and
 * sets the fullscreen player's title from the first extra argument. The other overrides only defer
 * to the base callback.
 */
package app.weather.ui;

import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class VideoPlayCallback extends GSYSampleCallBack {
    public final WeatherVideoController controller;

    public VideoPlayCallback(WeatherVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        if (controller.getPlayerView().isInPlayingState()) {
            if (controller.getPlayerView().getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE) {
                controller.setPausedWhenHidden(false);
            }
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        GSYVideoManager.instance().setNeedMute(false);
        TextView title = controller.getPlayerView().getCurrentPlayer().getTitleTextView();
        // The title goes to the current player, which in fullscreen is the window player rather
        // than the inline view.
        title.setText((String) objects[0]);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
    }
}

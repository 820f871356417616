/*
 * When the lifecycle owner passed to WeatherVideoController is destroyed, playback is released
 * through the static GSYVideoManager. The release is therefore not tied to this controller's own
 * player view, and the stored controller is never read.
 */
package app.weather.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Registered by WeatherVideoController.registerLifecycle. Only onDestroy does work; every other
 * callback is empty.
 */
public class VideoLifecycleObserver implements DefaultLifecycleObserver {
    public final WeatherVideoController owner;

    public VideoLifecycleObserver(WeatherVideoController videoController) {
        this.owner = videoController;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
    }
}

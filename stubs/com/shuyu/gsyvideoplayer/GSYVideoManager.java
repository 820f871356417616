package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Stand-in for GSYVideoPlayer's video manager (GSYVideoManager): keeps the one player that plays now.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYVideoView player;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (player != null) {
            player.applyMute(needMute);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /** A player that starts or goes full screen becomes the current one; an earlier one is released. */
    public void setPlayer(GSYVideoView player) {
        if (this.player != null && this.player != player) {
            this.player.release();
        }
        this.player = player;
    }

    public static void onPause() {
        if (INSTANCE.player != null) {
            INSTANCE.player.onVideoPause();
        }
    }

    /**
     * The seek argument is ignored in this stub. In GSYVideoPlayer, onResume passes it on to the
     * current player's resume.
     */
    public static void onResume(boolean seek) {
        if (INSTANCE.player != null) {
            INSTANCE.player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.player != null) {
            INSTANCE.player.release();
            INSTANCE.player = null;
        }
    }

    /** Leaves full screen if the current player is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        return INSTANCE.player != null && INSTANCE.player.backFromWindowFull();
    }
}

package c.y.b;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Stand-in for GSYVideoPlayer's video manager (GSYVideoManager), which the code names c.y.b.d_2:
 * keeps the one player that plays now. D() is instance(), v setNeedMute, F() onPause,
 * H(seek) onResume, I() releaseAllVideos, B(context) backFromWindowFull.
 */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private GSYVideoView player;
    private boolean needMute;

    public static d_2 D() {
        return INSTANCE;
    }

    public void v(boolean needMute) {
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

    public static void F() {
        if (INSTANCE.player != null) {
            INSTANCE.player.onVideoPause();
        }
    }

    public static void H(boolean seek) {
        if (INSTANCE.player != null) {
            INSTANCE.player.onVideoResume();
        }
    }

    public static void I() {
        if (INSTANCE.player != null) {
            INSTANCE.player.release();
            INSTANCE.player = null;
        }
    }

    /** Leaves full screen if the current player is in it; true when it was. */
    public static boolean B(Context context) {
        return INSTANCE.player != null && INSTANCE.player.backFromWindowFull();
    }
}

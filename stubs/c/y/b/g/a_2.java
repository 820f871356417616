package c.y.b.g;

import c.y.b.i.b_2;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder, which the code names c.y.b.g.a_2: collects
 * the options and sets a player up with them. Options the platform player has no use for (rotation,
 * landscape lock, tag, animations, Wi-Fi tip) are accepted and have no effect.
 */
public class a_2 {
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private b_2 callBack;

    public a_2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public a_2 setVideoTitle(String title) {
        this.title = title;
        return this;
    }

    public a_2 setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public a_2 setVideoAllCallBack(b_2 callBack) {
        this.callBack = callBack;
        return this;
    }

    public a_2 setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public a_2 setLockLand(boolean lockLand) {
        return this;
    }

    public a_2 setPlayTag(String playTag) {
        return this;
    }

    public a_2 setNeedLockFull(boolean needLockFull) {
        return this;
    }

    public a_2 setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public a_2 setAutoFullWithSize(boolean autoFullWithSize) {
        return this;
    }

    public a_2 setNeedShowWifiTip(boolean needShowWifiTip) {
        return this;
    }

    public void build(GSYVideoView player) {
        player.setVideoAllCallBack(callBack);
        player.setUp(url, cacheWithPlay, title);
    }
}

/*
 * Extends the GSY player view with a next button over its bottom-start corner, which callers reach
 * through getNextButton to attach an action. It also adds a cover loader that fetches a picture
 * from a URL on a background thread and sets it as the thumbnail.
 */
package app.weather.ui;

import androidx.annotation.DrawableRes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import app.base.ThreadUtils;
import core.weather.biz.page.home.model.LogUtils;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The city page's weather video player: the video player view with a cover picture and a button
 * for the next video.
 */
public class VideoPlayerView extends GSYVideoView {
    private final ImageView nextButton;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nextButton = new ImageView(context);
        nextButton.setImageResource(android.R.drawable.ic_media_next);
        addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public ImageView getNextButton() {
        return nextButton;
    }

    public void setPlaceholder(@DrawableRes int placeholder) {
        getThumbImageView().setImageResource(placeholder);
    }

    /** Shows the placeholder, then the cover picture once it is loaded. */
    public void loadCover(String url, @DrawableRes int placeholder) {
        setPlaceholder(placeholder);
        // An empty or null URL leaves the placeholder showing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadUtils.runInBackground(() -> {
            // try-with-resources closes the stream even when decoding fails.
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream returns null for data it cannot decode, and the placeholder then
                // stays.
                Bitmap cover = BitmapFactory.decodeStream(in);
                if (cover != null) {
                    // The bitmap is set on the UI thread because views may only be changed there.
                    ThreadUtils.runOnUiThread(() -> getThumbImageView().setImageBitmap(cover));
                }
            } catch (IOException e) {
                // A failed download is only logged; the placeholder stays.
                LogUtils.error("视频封面加载失败：" + url);
            }
        });
    }
}

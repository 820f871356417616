package com.weather.widget.weather.bg;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The weather background: a sky gradient with a slowly drifting band of light. The drift runs
 * only while the given lifecycle is resumed.
 */
public class WBGHybridView extends View implements LifecycleEventObserver {
    private static final int SKY_TOP = 0xFF4FC3F7;
    private static final int SKY_BOTTOM = 0xFF1E88E5;
    private final Paint sky = new Paint();
    private final Paint light = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator drift = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public WBGHybridView(Context context) {
        this(context, null);
    }

    public WBGHybridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        light.setColor(0x22FFFFFF);
        drift.setDuration(20000L);
        drift.setRepeatCount(ValueAnimator.INFINITE);
        drift.setRepeatMode(ValueAnimator.REVERSE);
        drift.setInterpolator(new LinearInterpolator());
        drift.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            drift.start();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            drift.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        sky.setShader(new LinearGradient(0, 0, 0, h, SKY_TOP, SKY_BOTTOM, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), sky);
        float cx = getWidth() * (0.2f + 0.6f * phase);
        canvas.drawCircle(cx, getHeight() * 0.15f, getWidth() * 0.4f, light);
    }
}

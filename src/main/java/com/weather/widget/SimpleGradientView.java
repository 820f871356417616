/*
 * Draws a vertical gradient band at its top. setGradient sets the colours and the band height
 * together and redraws. Nothing is drawn until at least two colours and a positive height are
 * given, because a LinearGradient needs two colours at least.
 */
package com.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Paints a top-to-bottom gradient over its top part (the given height); the rest stays clear.
 */
public class SimpleGradientView extends View {
    private final Paint paint = new Paint();
    private int[] colors;
    private int gradientHeight;

    public SimpleGradientView(Context context) {
        this(context, null);
    }

    public SimpleGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradient(int[] colors, int height) {
        this.colors = colors;
        this.gradientHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors == null || colors.length < 2 || gradientHeight <= 0) {
            return;
        }
        // Null positions spread the colours evenly from the top to gradientHeight. CLAMP repeats
        // the end colours beyond that range.
        paint.setShader(new LinearGradient(0, 0, 0, gradientHeight, colors, null, Shader.TileMode.CLAMP));
        // Only the band is filled. Below gradientHeight, the view shows only its own background,
        // if it has one.
        canvas.drawRect(0, 0, getWidth(), gradientHeight, paint);
    }
}

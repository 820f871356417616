/*
 * Draws one dot per page at a fixed 10 dp spacing, the current page in solid white and the others
 * translucent. setCount changes the view's size, so it requests a layout. setCurrent only redraws.
 */
package com.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, the current one opaque.
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private int count;
    private int current;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints. The width is 10 dp per dot, with room for one dot even
        // when count is 0, and the height is 8 dp. For example, 5 pages at density 2 give 100 by
        // 16 pixels.
        setMeasuredDimension((int) (Math.max(count, 1) * 10 * dp), (int) (8 * dp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0x66FFFFFF);
            // Dot i is centred at 10 dp times i plus 5 dp, so each dot, 6 dp across, sits in the
            // middle of its own slot.
            canvas.drawCircle(i * 10 * dp + 5 * dp, getHeight() / 2f, 3 * dp, paint);
        }
    }
}

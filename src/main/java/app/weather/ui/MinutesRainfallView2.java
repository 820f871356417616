/*
 * Draws minute-level precipitation: one bar per point coloured by intensity level, six vertical
 * grid lines with time labels, and a small progress marker at the top. setData stores levels and
 * points and splits the width into six TimeSlots, which are rebuilt on every layout. An endless
 * five-second animator drives progress from 0 to 1 so bars appear left to right. Access to the
 * slot list is locked because rebuilding and drawing both use it.
 */
package app.weather.ui;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.core.util.PaintHelper;
import app.core.weather.rainfall.level.ColorLevel;

import com.weather.widget.weather.CanvasUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lib.base.util.DisplayUtils;
import core.weather.biz.page.home.model.LogUtils;

/**
 * 分钟级降水
 */
public class MinutesRainfallView2 extends View {

    private final PaintHelper painter = new PaintHelper();
    /**
     * Ordered colour levels; the first whose test matches an intensity gives that bar's colour.
     */
    private List<ColorLevel> levels = new ArrayList<>();
    // 分钟级降雨点
    private List<RainfallPoint> points;

    /**
     * Six equal-width columns, each with bounds and a time range; cleared and refilled by
     * rebuildSlots.
     */
    private final List<TimeSlot> slots = new ArrayList<>();
    /**
     * Animated fraction from 0 to 1 that sets how many bars are drawn and where the progress
     * marker sits.
     */
    private float progress = 0f;

    private boolean playing;
    private ValueAnimator animator;

    private final PaintHelper.Style headerPaint = paint -> {
        paint.setColor(0xff202020);
        paint.setTextSize(DisplayUtils.sp2px(13));
    };

    private final PaintHelper.Style gridPaint = paint -> {
        paint.setColor(0xffebebeb);
        paint.setStrokeWidth(DisplayUtils.dp2px(1));
    };

    private final PaintHelper.Style progressPaint = paint -> {
        paint.setColor(0xff00a1fd);
        paint.setStrokeWidth(DisplayUtils.dp2px(1));
    };

    private final PaintHelper.Style fillPaint = paint -> paint.setStyle(Paint.Style.FILL);


    public MinutesRainfallView2(Context context) {
        super(context);
    }

    public MinutesRainfallView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MinutesRainfallView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scans levels in order, so an intensity on a shared edge such as 0.103 takes the earlier
     * band's colour. With no match, or null or empty levels, it logs the value and returns black.
     */
    private int colorForIntensity(float intensity) {
        if (levels != null && !levels.isEmpty()) {
            for (int i = 0, size = levels.size(); i < size; i++) {
                final ColorLevel level = levels.get(i);

                if (level.matches(intensity)) {
                    return level.getColor();
                }
            }
        }

        LogUtils.error(MessageFormat.format("异常:{0}", intensity));
        return Color.BLACK;
    }

    /**
     * Returns 0 when the index is past the end; with 60 points the step is 10, and the last slot's
     * end index 60 gives 0.
     */
    private long timeAt(int index) {
        if (points != null && points.size() > index) {
            return points.get(index).time;
        }

        return 0L;
    }

    private void rebuildSlots() {
        // Needs a laid-out size and data; onLayout calls this again, so data set before layout is
        // still split once the size is known.
        if (getWidth() == 0 || getHeight() == 0 || points == null) {
            return;
        }

        synchronized (slots) {
            slots.clear();

            final int count = 6;
            // Integer division: a width of 1000 gives 166 px columns and leaves 4 px at the right,
            // and 60 points give a step of 10, so slot i covers points i*10 to (i+1)*10. Fewer
            // than 6 points give a step of 0, and every slot gets the first point's time.
            final int width = getWidth() / count;
            final int step = points.size() / count;

            for (int i = 0; i < count; i++) {
                TimeSlot slot = new TimeSlot();
                slot.setBounds(width * i, 0, width * (i + 1), getHeight());
                slot.setTimeRange(timeAt(i * step), timeAt((i + 1) * step));
                slots.add(slot);
            }
        }
    }

    /**
     * Runs on each animator frame; the redraw is scheduled for the next display frame.
     */
    private void onAnimationTick(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Both lists are stored by reference; slots are rebuilt right away if the view already has a
     * size.
     */
    public void setData(List<ColorLevel> levels, List<RainfallPoint> points) {
        this.levels = levels;
        this.points = points;
        rebuildSlots();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without points, only the base view's drawing happens.
        if (points == null) {
            return;
        }

        synchronized (slots) {
            // 绘制垂直线
            for (int i = 0; i < slots.size(); i++) {
                final RectF bounds = slots.get(i).bounds;

                painter.apply(gridPaint);
                // Shifting by half the stroke width keeps the first line fully inside the view at
                // x = 0.
                float lineX = bounds.left + painter.getPaint().getStrokeWidth() / 2;
                canvas.drawLine(lineX, 0, lineX, bounds.bottom, painter.getPaint());
            }
        }

        painter.apply(fillPaint);
        // Each bar is width/120 wide, so 60 points fill the left half; a width of 1200 gives 10 px
        // bars. The loop draws ceil(size * progress) bars, so at progress 0.5 with 60 points, 30
        // bars are drawn.
        float rectWidth = getWidth() / 60f / 2;

        // 绘制降雨柱
        for (int i = 0, len = (int) Math.ceil(points.size() * progress); i < len; i++) {
            // 分钟级降雨点
            final RainfallPoint point = points.get(i);
            painter.getPaint().setColor(colorForIntensity(point.intensity));
            // Intensity is a fraction of the view height: 0.25 on a 400 px view gives a bar 100 px
            // tall, drawn up from the bottom edge.
            canvas.drawRect(rectWidth * i, getHeight() * (1 - point.intensity), rectWidth * (i + 1), getHeight(),
                    painter.getPaint());
        }

        synchronized (slots) {
            // 绘制时间轴
            for (int i = 0; i < slots.size(); i++) {
                final TimeSlot slot = slots.get(i);
                final RectF bounds = slot.bounds;
                painter.apply(headerPaint);
                // Each label is centred in its slot's full-height box, so it sits at mid height
                // over the bars.
                CanvasUtils.INSTANCE.drawCenteredText(canvas, slot.getLabel(), bounds.centerX(), bounds.centerY(), painter.getPaint());
            }
        }

        painter.apply(progressPaint);
        // The marker crosses the full width as progress goes from 0 to 1 and is 8dp tall at the
        // top.
        final float x = getWidth() * progress;
        canvas.drawLine(x, 0, x, DisplayUtils.dp2px(8), painter.getPaint());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on each layout so slot bounds follow size changes.
        rebuildSlots();
    }

    /**
     * Creates the animator on the first call. Passing true starts it from 0 or resumes it where it
     * was paused; passing false pauses it, freezing progress and the bars already drawn.
     */
    public void setPlay(boolean playing) {
        this.playing = playing;

        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            // Each pass lasts 5000 ms and restarts from 0 without end.
            animator.setDuration(5_000);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this::onAnimationTick);
        }

        if (playing) {
            if (!animator.isStarted()) {
                animator.start();
            } else if (animator.isPaused()) {
                animator.resume();
            }
        } else {
            animator.pause();
        }
    }

}

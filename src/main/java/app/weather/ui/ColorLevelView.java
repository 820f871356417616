/*
 * Draws the list given to setColorLevel as adjacent filled rectangles, each spanning the view's
 * full height. Every setColorLevel call asks for a redraw.
 */
package app.weather.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.weather.rainfall.level.ColorLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rainfall card's legend: one equal cell per colour level, weakest on the left.
 */
public class ColorLevelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The list is held as given, so later changes to it appear only on the next draw. It starts
     * empty, so onDraw draws nothing before setColorLevel.
     */
    private List<ColorLevel> levels = new ArrayList<>();

    public ColorLevelView(Context context) {
        super(context);
    }

    public ColorLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorLevel(List<ColorLevel> levels) {
        this.levels = levels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (levels.isEmpty()) {
            return;
        }
        // Float division splits the width exactly: width 300 with 4 levels gives cells 0–75,
        // 75–150, 150–225 and 225–300, with no rounding gap at the right edge.
        float cell = getWidth() / (float) levels.size();
        for (int i = 0; i < levels.size(); i++) {
            paint.setColor(levels.get(i).getColor());
            canvas.drawRect(cell * i, 0, cell * (i + 1), getHeight(), paint);
        }
    }
}

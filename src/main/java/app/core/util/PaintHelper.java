/*
 * Each apply resets the shared Paint before the style fills it in, so no setting carries over from
 * one style to the next.
 */
package app.core.util;

import android.graphics.Paint;

/**
 * One Paint set up anew for each style before drawing with it.
 */
public class PaintHelper {

    public interface Style {
        void apply(Paint paint);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintHelper apply(Style style) {
        paint.reset();
        // reset clears the anti-alias flag too, so it is set again here.
        paint.setAntiAlias(true);
        style.apply(paint);
        return this;
    }

    public Paint getPaint() {
        return paint;
    }
}

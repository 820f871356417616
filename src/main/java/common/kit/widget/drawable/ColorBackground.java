/*
 * A GradientDrawable filled with one colour, its corners rounded as far as its bounds allow.
 */
package common.kit.widget.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * A plain colour with fully rounded ends (a badge background).
 */
public class ColorBackground extends GradientDrawable {
    public ColorBackground(int color) {
        setColor(color);
        // GradientDrawable limits the radius to half the shorter side, which gives round ends.
        setCornerRadius(10000f);
    }
}

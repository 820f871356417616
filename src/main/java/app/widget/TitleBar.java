/*
 * Builds a horizontal title row in code: a square icon slot followed by a title that fills the
 * remaining width. Callers set the icon image and its click handler together in one call, and set
 * the title text on its own. Both children are created in the constructor.
 */
package app.widget;

import lib.base.util.DisplayUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A screen's title row: a left icon (back) and the title. */
public class TitleBar extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView titleText;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp converted to pixels for this screen's density. The icon slot is a square of this
        // size.
        int size = DisplayUtils.dpToPx(getContext(), 48);
        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftIcon, new LayoutParams(size, size));
        titleText = new TextView(context);
        // The plain setTextSize call takes scaled pixels, so the title follows the user's font
        // scale.
        titleText.setTextSize(18);
        // A width of 0 with a weight of 1 makes the title take all the width that the icon leaves.
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLeftIcon(int resId, View.OnClickListener listener) {
        leftIcon.setImageResource(resId);
        leftIcon.setOnClickListener(listener);
    }
}

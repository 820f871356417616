/*
 * Item decoration that leaves the first three adapter positions without offsets and gives every
 * later item 8dp on the left, top and right, plus 8dp at the bottom of the last item only.
 */
package app.weather.ui;

import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lib.base.util.DisplayUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Views with no adapter position get -1, which is not above 2, so they get no offsets.
        final int itemPosition = parent.getChildAdapterPosition(view);
        final int spacing = DisplayUtils.dp2px(8);

        if (itemPosition > 2) {
            int left = spacing;
            int top = spacing;
            int right = spacing;
            int bottom = 0;
            int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();

            // Only the final item gets bottom spacing, which separates it from the list's end.
            if (itemPosition == itemCount - 1) {
                bottom = spacing;
            }

            outRect.set(left, top, right, bottom);
        }
    }
}

/*
 * Adds space around each alert row: 8dp left and right, 4dp top and bottom, so two neighbouring
 * rows sit 8dp apart.
 */
package common.kit.weather.home.page.alert;

import lib.base.util.DisplayUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the alert rows apart.
 */
public class AlertItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Converted on each call from the row's context, so it follows the display density.
        int space = DisplayUtils.dpToPx(view.getContext(), 4);
        outRect.set(space * 2, space, space * 2, space);
    }
}

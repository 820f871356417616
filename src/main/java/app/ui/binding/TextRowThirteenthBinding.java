/*
 * Exposes one row's text view as a field so callers avoid repeated lookups. Instances come only
 * through bind, which both inflate overloads call after inflating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makemoney.calendar.R;

/** ViewBinding for {@code icj_com_app_icj_vvshcz25_activity_bsmiyo14}: one TextView. */
public final class TextRowThirteenthBinding implements ViewBinding {
    /**
     * Held as LinearLayout, the cast type in bind, so getRoot returns it as-is.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowThirteenthBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowThirteenthBinding bind(@NonNull View view) {
        // Searches view and its subtree. A missing tv_text throws NullPointerException carrying
        // the resource name, so no binding is returned with a null field.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        return new TextRowThirteenthBinding((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowThirteenthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowThirteenthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row, not parent, as the returned view for bind, and parent
        // still provides layout params. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.icj_com_app_icj_vvshcz25_activity_bsmiyo14, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

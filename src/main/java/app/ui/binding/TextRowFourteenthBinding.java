/*
 * Gives typed access to one row's text view through a final field. Instances come only from bind,
 * and both inflate overloads call it after inflating.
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

/** ViewBinding for {@code icj_com_app_icj_buspngb32_activity_kefwsc2}: one TextView. */
public final class TextRowFourteenthBinding implements ViewBinding {
    /**
     * LinearLayout type matches the cast in bind and lets getRoot return it as-is.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowFourteenthBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowFourteenthBinding bind(@NonNull View view) {
        // Searches the row and all views under it. When tv_text is absent, binding fails with a
        // NullPointerException carrying the resource name.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        return new TextRowFourteenthBinding((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowFourteenthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowFourteenthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the returned view is the row, not parent, and parent only shapes its
        // layout params. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.icj_com_app_icj_buspngb32_activity_kefwsc2, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

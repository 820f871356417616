/*
 * Gives typed access to a row's text view through a final field. Every instance comes from bind,
 * which both inflate overloads call, because the constructor is private.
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

/** ViewBinding for {@code icj_com_app_icj_bhymswb48_activity_gbhbej9}: one TextView. */
public final class TextRowTenthBinding2 implements ViewBinding {
    /**
     * Kept as LinearLayout, matching bind's cast, so getRoot returns it directly.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowTenthBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowTenthBinding2 bind(@NonNull View view) {
        // The search covers view and all its children at any depth. An absent id throws
        // NullPointerException naming the resource.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        return new TextRowTenthBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowTenthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowTenthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the row, not parent, and bind casts
        // it correctly. The separate attach step requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.icj_com_app_icj_bhymswb48_activity_gbhbej9, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

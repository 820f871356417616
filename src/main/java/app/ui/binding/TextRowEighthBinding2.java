/*
 * Holds one row's root and text view so callers reach the text without searching the tree. The two
 * inflate methods funnel into bind, the only caller of the private constructor.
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

/**
 * {@link ViewBinding} for {@code R.layout.icj_com_app_icj_atvzdkb36_activity_crwdkt19}: a
 * {@link LinearLayout} holding one {@code R.id.tv_text}.
 */
public final class TextRowEighthBinding2 implements ViewBinding {
    /**
     * Declared as LinearLayout, the same type bind casts to, so getRoot returns it directly.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowEighthBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowEighthBinding2 bind(@NonNull View view) {
        // Finds tv_text anywhere in the subtree rooted at view, including view itself.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        // Reached only once tv_text was found. The cast throws ClassCastException if the row root
        // is another view type.
        return new TextRowEighthBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowEighthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowEighthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row, not parent, so bind receives the right root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.icj_com_app_icj_atvzdkb36_activity_crwdkt19, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

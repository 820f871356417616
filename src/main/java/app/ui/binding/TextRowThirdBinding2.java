/*
 * Wraps one row and keeps its text view in a final field after a single lookup. bind is the sole
 * caller of the private constructor, and both inflate methods finish in bind.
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
 * {@link ViewBinding} for {@code R.layout.icj_com_app_icj_tmtkkbb27_activity_eidunu20}: a
 * {@link LinearLayout} holding one {@code R.id.tv_text}.
 */
public final class TextRowThirdBinding2 implements ViewBinding {
    /**
     * Typed LinearLayout so getRoot returns the layout type with no cast.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowThirdBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowThirdBinding2 bind(@NonNull View view) {
        // Looks for tv_text in view and every descendant.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        // Reached only after tv_text was found. The cast throws ClassCastException if the root is
        // not a LinearLayout.
        return new TextRowThirdBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowThirdBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowThirdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the row itself instead of parent, while parent still shapes layout
        // params. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.icj_com_app_icj_tmtkkbb27_activity_eidunu20, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

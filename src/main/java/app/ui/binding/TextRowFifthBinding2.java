/*
 * Turns one row layout into a holder with a ready text view field. Inflation goes through the two
 * inflate methods, both of which finish in bind, the only caller of the private constructor.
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
 * {@link ViewBinding} for {@code R.layout.icj_com_app_icj_ucbbneb30_activity_qdfxqq16}: a
 * {@link LinearLayout} holding one {@code R.id.tv_text}.
 */
public final class TextRowFifthBinding2 implements ViewBinding {
    /**
     * Held as LinearLayout, the type bind casts the root to, so getRoot needs no cast.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowFifthBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowFifthBinding2 bind(@NonNull View view) {
        // findViewById walks view and its subtree. A null result throws NullPointerException
        // naming tv_text's resource.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        // The cast assumes the row root is a LinearLayout and throws ClassCastException otherwise.
        return new TextRowFifthBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowFifthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowFifthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the row itself for bind, while parent still
        // supplies layout params. The optional attach below requires a non-null parent.
        View root = inflater.inflate(R.layout.icj_com_app_icj_ucbbneb30_activity_qdfxqq16, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

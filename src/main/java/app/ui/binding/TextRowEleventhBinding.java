/*
 * Exposes one row's text view as a field after a single lookup. Both inflate overloads hand their
 * result to bind, which alone calls the private constructor.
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

/** ViewBinding for {@code icj_com_app_icj_vrhxww22_activity_zkcpkj9}: one TextView. */
public final class TextRowEleventhBinding implements ViewBinding {
    /**
     * Kept as LinearLayout so the covariant getRoot returns the layout type.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowEleventhBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowEleventhBinding bind(@NonNull View view) {
        // Searches view and its descendants. An absent tv_text throws NullPointerException with
        // the id's resource name instead of returning a half-filled binding.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        return new TextRowEleventhBinding((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowEleventhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowEleventhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the row rather than parent, while parent
        // still sets its layout params. Adding happens only if attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.icj_com_app_icj_vrhxww22_activity_zkcpkj9, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

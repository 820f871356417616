/*
 * Holds one row's root and text view so callers skip repeated searches. Both inflate methods end
 * in bind, which alone calls the private constructor.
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
 * {@link ViewBinding} for {@code R.layout.icj_com_app_icj_udfneqb42_activity_rgglbr17}: a
 * {@link LinearLayout} holding one {@code R.id.tv_text}.
 */
public final class TextRowSeventhBinding2 implements ViewBinding {
    /**
     * Concrete LinearLayout type, the same one bind casts to, so getRoot can return it directly.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowSeventhBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowSeventhBinding2 bind(@NonNull View view) {
        // findViewById checks view itself and every descendant for tv_text.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        // Reached only when tv_text exists. The cast throws ClassCastException if the root is not
        // a LinearLayout.
        return new TextRowSeventhBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowSeventhBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowSeventhBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row instead of parent, so bind casts the correct view.
        // Attaching afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.icj_com_app_icj_udfneqb42_activity_rgglbr17, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

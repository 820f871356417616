/*
 * Binds one row so its text view is reached through a final field rather than repeated lookups.
 * bind is the single route to the private constructor, and each inflate overload ends there.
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

/** ViewBinding for {@code icj_com_app_icj_wlsnem12_activity_edlvra0}: one TextView. */
public final class TextRowFifteenthBinding implements ViewBinding {
    /**
     * The concrete LinearLayout type lets getRoot return it without a cast.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowFifteenthBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowFifteenthBinding bind(@NonNull View view) {
        // The search includes view itself and every descendant. A missing id ends in a
        // NullPointerException naming the resource.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        return new TextRowFifteenthBinding((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowFifteenthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowFifteenthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the row and not parent, so bind casts the right object.
        // With attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.icj_com_app_icj_wlsnem12_activity_edlvra0, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

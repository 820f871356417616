/*
 * Binds one row so its text view is available as a final field. The private constructor is used
 * only by bind, and each inflate overload calls bind after inflating.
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
 * {@link ViewBinding} for {@code R.layout.icj_com_app_icj_ahmdqx23_activity_wralob1}: a
 * {@link LinearLayout} holding one {@code R.id.tv_text}.
 */
public final class TextRowSixthBinding2 implements ViewBinding {
    /**
     * Declared LinearLayout so getRoot returns that type without a cast.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowSixthBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowSixthBinding2 bind(@NonNull View view) {
        // Searches the row and its descendants. A missing tv_text ends binding with a
        // NullPointerException naming the id's resource.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        // Casts the root, which throws ClassCastException if the layout root is another view type.
        return new TextRowSixthBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowSixthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowSixthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the row rather than parent, while parent still supplies
        // layout params. If attachToParent is true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.icj_com_app_icj_ahmdqx23_activity_wralob1, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

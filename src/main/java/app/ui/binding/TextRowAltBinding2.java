/*
 * Gives callers typed access to one row's text view without repeated lookups. The constructor is
 * private, so instances come only from bind, and both inflate methods end in bind.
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
 * {@link ViewBinding} for {@code R.layout.icj_com_app_icj_sbplqob40_activity_gvxfup15}: a
 * {@link LinearLayout} holding one {@code R.id.tv_text}.
 */
public final class TextRowAltBinding2 implements ViewBinding {
    /**
     * Stored as the concrete LinearLayout so getRoot can return that type without a cast.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowAltBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowAltBinding2 bind(@NonNull View view) {
        // findViewById searches the view itself and its descendants, so tv_text may sit at any
        // depth under the row.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new TextRowAltBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowAltBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowAltBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself rather than parent, while parent still
        // sets the row's layout params. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.icj_com_app_icj_sbplqob40_activity_gvxfup15, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

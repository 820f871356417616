/*
 * Wraps one inflated row so its text view is held in a final field. The private constructor is
 * reached only through bind, which both inflate methods call last.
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
 * {@link ViewBinding} for {@code R.layout.icj_com_app_icj_tnoayxb49_activity_kcslfj9}: a
 * {@link LinearLayout} holding one {@code R.id.tv_text}.
 */
public final class TextRowFourthBinding2 implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot returns the layout type directly.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowFourthBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowFourthBinding2 bind(@NonNull View view) {
        // The lookup spans view and all its descendants. A missing tv_text throws
        // NullPointerException with the id's resource name.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        // Runs only after tv_text was found. A root of another type throws ClassCastException
        // here.
        return new TextRowFourthBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowFourthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowFourthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the row rather than parent, so bind gets the right root.
        // The attach step below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.icj_com_app_icj_tnoayxb49_activity_kcslfj9, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

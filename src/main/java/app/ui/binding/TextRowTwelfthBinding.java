/*
 * Binds one row so its text view sits in a final field. The private constructor is reached only
 * from bind, and both inflate overloads end in bind.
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

/** ViewBinding for {@code icj_com_app_icj_btrgaub46_activity_ohiwew22}: one TextView. */
public final class TextRowTwelfthBinding implements ViewBinding {
    /**
     * Concrete LinearLayout type, matching the cast in bind, so getRoot needs no cast.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowTwelfthBinding(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowTwelfthBinding bind(@NonNull View view) {
        // The lookup includes view itself and all descendants. An absent tv_text stops binding
        // with a NullPointerException naming the resource.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        return new TextRowTwelfthBinding((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowTwelfthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowTwelfthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the row rather than parent, so bind casts the right root.
        // When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.icj_com_app_icj_btrgaub46_activity_ohiwew22, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

/*
 * Exposes one row's text view after a single lookup. bind is the only path to the private
 * constructor, and both inflate overloads end in it.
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

/** ViewBinding for {@code icj_com_app_icj_ugbkse4_activity_vhywjp15}: one TextView. */
public final class TextRowNinthBinding2 implements ViewBinding {
    /**
     * Stored as LinearLayout to match the cast in bind, so getRoot needs no cast.
     */
    @NonNull private final LinearLayout root;

    /** The row's single text view. */
    @NonNull public final TextView tvText;

    private TextRowNinthBinding2(@NonNull LinearLayout root, @NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @NonNull
    public static TextRowNinthBinding2 bind(@NonNull View view) {
        // Looks through view and its subtree. An absent id throws NullPointerException naming the
        // resource rather than leaving tvText null.
        TextView tvText = view.findViewById(R.id.tv_text);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_text));
        }
        return new TextRowNinthBinding2((LinearLayout) view, tvText);
    }

    @NonNull
    public static TextRowNinthBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowNinthBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the row, not parent, is returned and handed to bind, while
        // parent still sets layout params. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.icj_com_app_icj_ugbkse4_activity_vhywjp15, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public LinearLayout getRoot() { return root; }
}

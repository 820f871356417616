/*
 * Gives typed access to a LinearLayout-rooted layout containing a TextView with id tv_text. Both
 * inflate overloads finish in bind, which performs the single findViewById and throws when the
 * view is absent. The two final fields are thus filled once and kept.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makemoney.calendar.R;

public final class TextItemV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private TextItemV2Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and attach false, leaving the root
     * detached.
     */
    @NonNull
    public static TextItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent feeds layout params only. Attachment is done by the addView below when the
        // flag asks for it.
        View root = inflater.inflate(R.layout.icj_com_app_icj_wtxhrp15_activity_nlnaob1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemV2Binding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break leaves this labeled block and reaches the throw. A
        // non-LinearLayout root fails the cast.
        missingId:
        {
            id = R.id.tv_text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new TextItemV2Binding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

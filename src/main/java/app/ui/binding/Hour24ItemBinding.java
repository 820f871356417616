/*
 * Gives typed access to a layout whose root is a FrameLayout holding a Hour24View with id hour_24.
 * Both inflate overloads end in bind, which looks the view up once and throws if it is absent. As
 * a result both final fields are non-null from construction on.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.makemoney.calendar.R;
import com.weather.widget.weather.hour24.Hour24View;

public final class Hour24ItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Hour24View hour24;

    private Hour24ItemBinding(@NonNull FrameLayout rootView, @NonNull Hour24View hour24) {
        this.rootView = rootView;
        this.hour24 = hour24;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the inflated root stays
     * detached.
     */
    @NonNull
    public static Hour24ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Hour24ItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when a parent is given. The parent only supplies layout
        // params here, and the addView below attaches the root when the caller asks for it.
        View root = inflater.inflate(R.layout.w_frgmt_15day_weather_item_24hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Hour24ItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw. The root must be a FrameLayout, or the cast fails.
        missingId:
        {
            id = R.id.hour_24;
            Hour24View hour24 = rootView.findViewById(id);
            if (hour24 == null) {
                break missingId;
            }

            return new Hour24ItemBinding((FrameLayout) rootView, hour24);
        }
        // The message names the missing id by its full resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes a layout's LinearLayout root and its required tv_text TextView as final fields. Both
 * inflate overloads route through bind, which does a single lookup and either returns the binding
 * or throws an exception that names the missing id.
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

public final class TextPanelAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private TextPanelAltBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPanelAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPanelAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding the view is done in the next step.
    View root = inflater.inflate(R.layout.icj_com_app_icj_rgufslb37_activity_ynjhen13, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPanelAltBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, otherwise this cast throws.
      return new TextPanelAltBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

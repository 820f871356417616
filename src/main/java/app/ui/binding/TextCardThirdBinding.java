/*
 * Keeps references to a LinearLayout root and its tv_text TextView. inflate creates the layout,
 * optionally adds it to a parent, then calls bind; bind can also be used on an existing root. A
 * missing tv_text makes bind throw with that id's resource name.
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

public final class TextCardThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private TextCardThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCardThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCardThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the explicit attach step below is the only place the view
    // is added.
    View root = inflater.inflate(R.layout.icj_com_app_icj_udfneqb42_activity_rhplya0, parent, false);
    if (attachToParent) {
      // A non-null parent is required once attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Only a root that is itself a LinearLayout gets past this cast.
      return new TextCardThirdBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the LinearLayout root of a layout and its tv_text TextView. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an existing root to bind. Both routes fail
 * fast with a message naming tv_text when that view is missing.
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

public final class TextBannerSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private TextBannerSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBannerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBannerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build matching layout params;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.icj_com_app_icj_tnoayxb49_activity_kqxxpn13, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBannerSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new TextBannerSecondBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.b.g0;
import a.b.h0;
import a.j0.c_2;

import com.makemoney.calendar.R;

public final class TextBannerSecondBinding implements c_2 {
  @g0
  private final LinearLayout rootView;

  @g0
  public final TextView text;

  private TextBannerSecondBinding(@g0 LinearLayout rootView, @g0 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0
  public static TextBannerSecondBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view itself. This requires a non-null parent
   * whenever attachToParent is true, or addView throws.
   */
  @g0
  public static TextBannerSecondBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icj_com_app_icj_tnoayxb49_activity_kqxxpn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static TextBannerSecondBinding bind(@g0 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new TextBannerSecondBinding((LinearLayout) rootView, text);
    }
    // Names the missing id so a layout lacking tv_text fails here rather than later, on first use
    // of text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

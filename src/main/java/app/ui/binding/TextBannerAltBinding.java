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

public final class TextBannerAltBinding implements c_2 {
  @g0
  private final LinearLayout rootView;

  @g0
  public final TextView text;

  private TextBannerAltBinding(@g0 LinearLayout rootView, @g0 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0
  public static TextBannerAltBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params here, and addView does the attaching. A null parent
   * combined with attachToParent true throws.
   */
  @g0
  public static TextBannerAltBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icj_com_app_icj_tmtkkbb27_activity_gezgnb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static TextBannerAltBinding bind(@g0 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new TextBannerAltBinding((LinearLayout) rootView, text);
    }
    // Uses the resource name rather than the numeric id, so the failure identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

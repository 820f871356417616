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

public final class TextPanelAltBinding implements c_2 {
  @g0
  private final LinearLayout rootView;

  @g0
  public final TextView text;

  private TextPanelAltBinding(@g0 LinearLayout rootView, @g0 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0
  public static TextPanelAltBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater leaves the attaching to addView. attachToParent true needs a
   * non-null parent, or addView throws.
   */
  @g0
  public static TextPanelAltBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icj_com_app_icj_rgufslb37_activity_ynjhen13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static TextPanelAltBinding bind(@g0 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new TextPanelAltBinding((LinearLayout) rootView, text);
    }
    // Reports the missing id by resource name, so a layout without tv_text fails at bind rather
    // than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

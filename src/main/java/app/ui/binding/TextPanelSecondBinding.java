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

public final class TextPanelSecondBinding implements c_2 {
  @g0
  private final LinearLayout rootView;

  @g0
  public final TextView text;

  private TextPanelSecondBinding(@g0 LinearLayout rootView, @g0 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0
  public static TextPanelSecondBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens through addView,
   * which throws when parent is null and attachToParent is true.
   */
  @g0
  public static TextPanelSecondBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icj_com_app_icj_rtvxrb1_activity_aiooeb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static TextPanelSecondBinding bind(@g0 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is any other view type.
      return new TextPanelSecondBinding((LinearLayout) rootView, text);
    }
    // Resolves the id to its resource name so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

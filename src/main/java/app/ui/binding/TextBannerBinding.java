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

public final class TextBannerBinding implements c_2 {
  @g0
  private final LinearLayout rootView;

  @g0
  public final TextView text;

  private TextBannerBinding(@g0 LinearLayout rootView, @g0 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0
  public static TextBannerBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so the parent only supplies layout params. With attachToParent true, a null
   * parent makes addView throw.
   */
  @g0
  public static TextBannerBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icj_com_app_icj_sbplqob40_activity_iqbnis18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static TextBannerBinding bind(@g0 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TextBannerBinding((LinearLayout) rootView, text);
    }
    // The exception carries the resource name of the absent id, so a layout missing tv_text fails
    // at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

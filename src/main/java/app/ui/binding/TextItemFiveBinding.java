/*
 * Wraps a layout whose root is a LinearLayout containing one TextView with id tv_text, giving
 * typed access to both. Both inflate overloads end in bind. bind looks up the text view and throws
 * at once if it is absent, so any instance always holds a non-null root and text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makemoney.calendar.R;

public final class TextItemFiveBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView textView;

  private TextItemFiveBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TextItemFiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TextItemFiveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root rather than the parent.
    // The parent, when given, only supplies layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.icj_com_app_icj_rgufslb37_activity_kbroct19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TextItemFiveBinding bind(@androidx.annotation.NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TextItemFiveBinding((LinearLayout) rootView, textView);
    }
    // Reached only when findViewById returned null, so id still holds tv_text and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a ConstraintLayout and exposes four of its children as typed,
 * non-null fields: a FragmentTabView, a plain View and two DrawableCenterTextViews. Both inflate
 * overloads end in bind. bind finds every child by id and builds the object only when all four are
 * present; otherwise it throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makemoney.calendar.R;
import com.weather.widget.DrawableCenterTextView;
import com.weather.widget.ftab.FragmentTabView;

public final class WeatherTabBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final FragmentTabView layoutContent;

  /**
   * Typed only as View, so this field gives no access to methods of a more specific class the
   * layout may use for this id.
   */
  @androidx.annotation.NonNull
  public final View layoutTableLayout;

  @androidx.annotation.NonNull
  public final DrawableCenterTextView fifteenDayView;

  @androidx.annotation.NonNull
  public final DrawableCenterTextView tabWeatherView;

  private WeatherTabBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull FragmentTabView layoutContent, @androidx.annotation.NonNull View layoutTableLayout,
      @androidx.annotation.NonNull DrawableCenterTextView fifteenDayView,
      @androidx.annotation.NonNull DrawableCenterTextView tabWeatherView) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.layoutTableLayout = layoutTableLayout;
    this.fifteenDayView = fifteenDayView;
    this.tabWeatherView = tabWeatherView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static WeatherTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WeatherTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as this layout's own root. The parent, when given,
    // only supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_man2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WeatherTabBinding bind(@androidx.annotation.NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported below.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one, so after a break it
    // holds the first id that was missing. For example, if layout_Content is found but
    // layout_TableLayout is not, the exception names layout_TableLayout and the later two ids are
    // never checked.
    missingId: {
      id = R.id.layout_Content;
      FragmentTabView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_TableLayout;
      View layoutTableLayout = rootView.findViewById(id);
      if (layoutTableLayout == null) {
        break missingId;
      }

      id = R.id.view_15Day;
      DrawableCenterTextView fifteenDayView = rootView.findViewById(id);
      if (fifteenDayView == null) {
        break missingId;
      }

      id = R.id.view_TabWeather;
      DrawableCenterTextView tabWeatherView = rootView.findViewById(id);
      if (tabWeatherView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new WeatherTabBinding((ConstraintLayout) rootView, layoutContent, layoutTableLayout,
          fifteenDayView, tabWeatherView);
    }
    // Only reached through a break, so id is whichever lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

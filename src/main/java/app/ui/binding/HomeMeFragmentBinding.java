/*
 * Binds one inflated layout whose root is a LinearLayout holding an action bar and a RecyclerView.
 * Each inflate overload ends in bind, which finds both children once and keeps them in public
 * fields, so callers never need findViewById again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.makemoney.calendar.R;
import com.weather.widget.weather.ActionBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeMeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeMeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ActionBarView actionBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but it can still use the parent to build layout
    // params. Adding to the parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in order. Break passes the first missing ID out of this block, so the
    // exception names only that one.
    missingId: {
      ActionBarView actionBar = rootView.findViewById(R.id.actionBar);
      if (actionBar == null) {
        id = R.id.actionBar;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeMeFragmentBinding((LinearLayout) rootView, actionBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_city_weather_item layout through final fields,
 * so callers never search the tree themselves. Both inflate overloads build the tree and pass it
 * to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required id in a fixed order and hands the results to the private constructor. The only failure
 * is a missing id, which is reported as a NullPointerException naming the first absent resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.weather.ui.VideoPlayerView;
import com.makemoney.calendar.R;
import com.weather.app.ui.homeweather.widget.LinkageNestedScrollView;
import com.weather.widget.ViewVisibleMonitor;
import com.weather.widget.weather.ErrorUnifyView;
import com.weather.widget.weather.hour24.Hour24View;

/**
 * View Binding：fragment_city_weather_item.xml 的绑定类
 */
public final class FragmentCityWeatherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Hour24View hour24View;

  /**
   * This is the same object as rootView, because bind fills both from the one root cast to
   * FrameLayout, so no separate container view is looked up.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewVisibleMonitor videoMonitor;

  @NonNull
  public final TextView debugButton;

  @NonNull
  public final ErrorUnifyView errorView;

  @NonNull
  public final LinkageNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final View weatherBar;

  @NonNull
  public final VideoPlayerView weatherVideo;

  private FragmentCityWeatherItemBinding(@NonNull FrameLayout rootView,
      @NonNull Hour24View hour24View, @NonNull FrameLayout container,
      @NonNull ViewVisibleMonitor videoMonitor, @NonNull TextView debugButton,
      @NonNull ErrorUnifyView errorView, @NonNull LinkageNestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleText,
      @NonNull TextView title2Text, @NonNull View weatherBar,
      @NonNull VideoPlayerView weatherVideo) {
    this.rootView = rootView;
    this.hour24View = hour24View;
    this.container = container;
    this.videoMonitor = videoMonitor;
    this.debugButton = debugButton;
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.title2Text = title2Text;
    this.weatherBar = weatherBar;
    this.weatherVideo = weatherVideo;
  }

  /**
   * Returns the FrameLayout at the top of the bound tree, the same object exposed as container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build the root's LayoutParams from, and the
   * tree stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentCityWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent
    // while keeping the tree detached. The explicit addView below is the only attach step, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_city_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityWeatherItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in this order and the first missing id wins. If both hour_24 and view_ScrollView
    // are absent, id still holds R.id.hour_24 when the block breaks, so only that id is reported.
    missingId: {
      id = R.id.hour_24;
      Hour24View hour24View = rootView.findViewById(id);
      if (hour24View == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top view is not a FrameLayout, and it is
      // reached only after the hour_24 check has passed.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.layout_video;
      ViewVisibleMonitor videoMonitor = rootView.findViewById(id);
      if (videoMonitor == null) {
        break missingId;
      }

      id = R.id.view_DebugButtong;
      TextView debugButton = rootView.findViewById(id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.view_errorNoData;
      ErrorUnifyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.view_ScrollView;
      LinkageNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_SwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_TQYB_Title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_TQYB_Title2;
      TextView title2Text = rootView.findViewById(id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.view_WeatherBar;
      View weatherBar = rootView.findViewById(id);
      if (weatherBar == null) {
        break missingId;
      }

      id = R.id.weather_video;
      VideoPlayerView weatherVideo = rootView.findViewById(id);
      if (weatherVideo == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so each field of the new binding is
      // non-null, as its annotation states.
      return new FragmentCityWeatherItemBinding((FrameLayout) rootView, hour24View, container,
          videoMonitor, debugButton, errorView, scrollView, swipeRefreshLayout, titleText,
          title2Text, weatherBar, weatherVideo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the entry absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

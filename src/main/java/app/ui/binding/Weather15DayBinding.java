/*
 * Abstract data-binding base for a layout containing a DrawableCenterTextView, a
 * Day15TabLayoutView and a LazyViewPager, plus one bindable Day15Listener variable. Every inflate
 * and bind overload funnels into ViewDataBinding, using DataBindingUtil's default component unless
 * a component is passed. A concrete subclass must supply setListener.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makemoney.calendar.R;
import com.weather.widget.DrawableCenterTextView;
import com.weather.widget.LazyViewPager;
import com.weather.widget.weather.Day15TabLayoutView;

import app.weather.ui.page.day15.listener.Day15Listener;

public abstract class Weather15DayBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView centerTextView;

  @NonNull
  public final Day15TabLayoutView tabLayout;

  @NonNull
  public final LazyViewPager viewPager;

  /**
   * getListener returns whatever is in this field; since setListener is abstract, whether and when
   * the field is written depends on the subclass.
   */
  @Bindable
  public Day15Listener mListener;

  public Weather15DayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableCenterTextView centerTextView, Day15TabLayoutView tabLayout,
      LazyViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTextView = centerTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable Day15Listener listener);

  @Nullable
  public Day15Listener getListener() {
    return mListener;
  }

  @NonNull
  public static Weather15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without an explicit component, the one set through DataBindingUtil.setDefaultComponent is
    // used, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Weather15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Weather15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so inflateInternal attaches the new view to root itself
    // when it is true.
    return ViewDataBinding.<Weather15DayBinding>inflateInternal(inflater, R.layout.w_frgmt_15day_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Weather15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned with no parent.
    return ViewDataBinding.<Weather15DayBinding>inflateInternal(inflater, R.layout.w_frgmt_15day_weather, null, false, component);
  }

  public static Weather15DayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Weather15DayBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id and an already inflated view to ViewDataBinding's bind, then casts
    // the result to this type.
    return (Weather15DayBinding)bind(component, view, R.layout.w_frgmt_15day_weather);
  }
}

/*
 * Gives typed access to the views of the activity_city_manage layout through the data binding
 * runtime rather than plain view lookups. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The runtime builds
 * the concrete binding and passes the views it found to the constructor, which keeps them in final
 * fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makemoney.calendar.R;
import com.weather.app.ui.homeweather.widget.RotateImageView;
import com.weather.widget.DrawableCenterTextView;

public abstract class CityManageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final ConstraintLayout constraintTop;
    @NonNull
    public final DrawableCenterTextView firstTabText;
    @NonNull
    public final DrawableCenterTextView secondTabText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout constraintBottom;
    @NonNull
    public final DrawableCenterTextView thirdTabText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RotateImageView rotateIcon;
    @NonNull
    public final RecyclerView forecastList;
    @NonNull
    public final TextView cityNameText;

    /**
     * Receives every view already resolved from the layout. _localFieldCount goes to
     * ViewDataBinding, which sizes its array of observers for the observable values the layout
     * watches from it.
     */
    public CityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout frameContainer, LinearLayout linearContainer, ConstraintLayout constraintTop,
                             DrawableCenterTextView firstTabText, DrawableCenterTextView secondTabText, View divider, ConstraintLayout constraintBottom,
                             DrawableCenterTextView thirdTabText, ImageView iconImage, TextView titleText,
                             RotateImageView rotateIcon, RecyclerView forecastList, TextView cityNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.constraintTop = constraintTop;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.divider = divider;
        this.constraintBottom = constraintBottom;
        this.thirdTabText = thirdTabText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rotateIcon = rotateIcon;
        this.forecastList = forecastList;
        this.cityNameText = cityNameText;
    }

    /**
     * Inflates detached. It routes through the two-argument overload, which passes a null root and
     * attachToRoot false.
     */
    @NonNull
    public static CityManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Entry point for inflating into a container; it only adds the default component and defers to
     * the four-argument form.
     */
    @NonNull
    public static CityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every overload yields views from activity_city_manage.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_manage, root, attachToRoot, component);

    }

    @NonNull
    @Deprecated
    public static CityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the inflated views get no layout params from a parent, and the caller
        // must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_manage, null, false, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated instead of inflating a new one, using the
     * default component.
     */
    public static CityManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CityManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime's bind returns the general ViewDataBinding type, so the cast narrows it to
        // this class for the fixed layout id.
        return (CityManageBinding) ViewDataBinding.bind(component, view, R.layout.activity_city_manage);
    }
}

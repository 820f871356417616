package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makemoney.calendar.R;
import com.weather.widget.ViewVisibleMonitor;
import com.weather.widget.weather.day15.Day15View;

/**
 * {@link ViewBinding} for {@code R.layout.fragment_city_weather_item_card_15day}, the 15-day card.
 * <p>
 * Provides non-null typed access to the card's two children:
 * <ul>
 *   <li>{@link #detailText} ({@code R.id.view_15DayDetail}) — the card's detail text.</li>
 *   <li>{@link #forecastView} ({@code R.id.view_HomeWeather15DayView}) — the {@link Day15View}.</li>
 * </ul>
 * The card's root is a {@link ViewVisibleMonitor}, which is exposed via {@link #getRoot()}.
 */
public final class FifteenDayCardBinding implements ViewBinding {
    @NonNull private final ViewVisibleMonitor root;

    /** The card's detail text view ({@code R.id.view_15DayDetail}). */
    @NonNull public final TextView detailText;

    /** The embedded 15-day view ({@code R.id.view_HomeWeather15DayView}). */
    @NonNull public final Day15View forecastView;

    private FifteenDayCardBinding(@NonNull ViewVisibleMonitor root, @NonNull TextView detailText, @NonNull Day15View forecastView) {
        this.root = root;
        this.detailText = detailText;
        this.forecastView = forecastView;
    }

    /** Binds an existing inflated card view. */
    @NonNull
    public static FifteenDayCardBinding bind(@NonNull View view) {
        TextView detailText = view.findViewById(R.id.view_15DayDetail);
        // Children are checked in order, so a missing detail text throws before the 15-day view is
        // looked up; either failure names the missing ID.
        if (detailText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_15DayDetail));
        Day15View forecastView = view.findViewById(R.id.view_HomeWeather15DayView);
        if (forecastView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_HomeWeather15DayView));
        // The root must be a ViewVisibleMonitor; any other root type throws ClassCastException
        // here even when both children were found.
        return new FifteenDayCardBinding((ViewVisibleMonitor) view, detailText, forecastView);
    }

    /** Inflates the card layout (unattached to a parent). */
    @NonNull
    public static FifteenDayCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params from the root's layout_
        // attributes, so the container's defaults apply once the card is added.
        return inflate(inflater, null, false);
    }

    /** Inflates the card layout, optionally attaching it to {@code parent}. */
    @NonNull
    public static FifteenDayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_city_weather_item_card_15day, parent, false);
        // Inflation passes parent only for layout params; attaching here requires a non-null
        // parent whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull @Override
    public ViewVisibleMonitor getRoot() { return root; }
}

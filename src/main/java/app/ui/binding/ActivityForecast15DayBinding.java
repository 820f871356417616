/*
 * Holds the views of activity_forecast_15_day, found once by id when the binding is built. The
 * layout has no variables or observed fields, so every binding method is a no-op: nothing is ever
 * pending, no variable is accepted and no field change triggers a rebind. Callers fill in the
 * views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makemoney.calendar.R;

import app.widget.TitleBar;
import app.widget.chart.LineChartView;
import app.widget.chart.TrendView;

/**
 * Written by hand in place of the data-binding compiler's class for activity_forecast_15_day (a
 * layout without variables): its views by id.
 */
public class ActivityForecast15DayBinding extends ViewDataBinding {
    @NonNull public final TitleBar titleBar;
    @NonNull public final TextView precipitationDaysText;
    @NonNull public final TextView precipitationSummaryText;
    @NonNull public final TrendView dailyTrendView;
    @NonNull public final TextView averageTemperatureText;
    @NonNull public final LineChartView temperatureChart;
    @NonNull public final TextView chartDateLabel1, chartDateLabel2, chartDateLabel3, chartDateLabel4;
    @NonNull public final TextView trendDateLabel1, trendDateLabel2, trendDateLabel3, trendDateLabel4;

    public ActivityForecast15DayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids, since this binding observes nothing.
        super(bindingComponent, root, 0);
        // Searched from root, so each id is resolved within this layout's tree only.
        titleBar = root.findViewById(R.id.titleBar);
        precipitationDaysText = root.findViewById(R.id.precipitationDaysText);
        precipitationSummaryText = root.findViewById(R.id.precipitationSummaryText);
        dailyTrendView = root.findViewById(R.id.dailyTrendView);
        averageTemperatureText = root.findViewById(R.id.averageTemperatureText);
        temperatureChart = root.findViewById(R.id.temperatureChart);
        chartDateLabel1 = root.findViewById(R.id.chartDateLabel1);
        chartDateLabel2 = root.findViewById(R.id.chartDateLabel2);
        chartDateLabel3 = root.findViewById(R.id.chartDateLabel3);
        chartDateLabel4 = root.findViewById(R.id.chartDateLabel4);
        trendDateLabel1 = root.findViewById(R.id.trendDateLabel1);
        trendDateLabel2 = root.findViewById(R.id.trendDateLabel2);
        trendDateLabel3 = root.findViewById(R.id.trendDateLabel3);
        trendDateLabel4 = root.findViewById(R.id.trendDateLabel4);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

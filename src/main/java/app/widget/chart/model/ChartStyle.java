/*
 * Immutable drawing options. LineChartView reads only the three colours, each of which may be null
 * to keep the view's default. LineChartView does not read type.
 */
package app.widget.chart.model;

import androidx.annotation.Nullable;

/**
 * How a line chart draws: its type ("1": one line of the points' highs) and, when given, the
 * line colour, the point colour and the text colour (null: the chart's own).
 */
public class ChartStyle {
    public final String type;
    @Nullable public final Integer lineColor;
    @Nullable public final Integer pointColor;
    @Nullable public final Integer textColor;

    public ChartStyle(String type, @Nullable Integer lineColor, @Nullable Integer pointColor, @Nullable Integer textColor) {
        this.type = type;
        this.lineColor = lineColor;
        this.pointColor = pointColor;
        this.textColor = textColor;
    }
}

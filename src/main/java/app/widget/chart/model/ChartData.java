/*
 * A plain holder that callers fill and LineChartView reads. points starts empty, and a null style
 * keeps the view's default colours.
 */
package app.widget.chart.model;

import java.util.ArrayList;
import java.util.List;

/** What a line chart draws: its points between minValue and maxValue, in a style. */
public class ChartData {
    public ChartStyle style;
    public List<ChartPoint> points = new ArrayList<>();
    public int maxValue;
    public int minValue;
}

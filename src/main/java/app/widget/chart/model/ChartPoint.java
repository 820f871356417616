/*
 * A mutable per-day record read by the chart views. TrendView uses the high, the low and the
 * precipitation type. LineChartView uses only the high. The time and the two text fields are
 * carried but not drawn by either view.
 */
package app.widget.chart.model;

/**
 * One day of a trend chart: its time, high and low, sky text and precipitation type (0 none,
 * 1 rain, 2 snow).
 */
public class ChartPoint {
    private long time;
    private int temperatureMax;
    private int temperatureMin;
    private String weatherText;
    private String weatherDesc;
    /**
     * TrendView draws any value other than 1 or 2 the same way as 0.
     */
    private int forecastType;

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getTemperatureMax() { return temperatureMax; }
    public void setTemperatureMax(int temperatureMax) { this.temperatureMax = temperatureMax; }
    public int getTemperatureMin() { return temperatureMin; }
    public void setTemperatureMin(int temperatureMin) { this.temperatureMin = temperatureMin; }
    public String getWeatherText() { return weatherText; }
    public void setWeatherText(String weatherText) { this.weatherText = weatherText; }
    public String getWeatherDesc() { return weatherDesc; }
    public void setWeatherDesc(String weatherDesc) { this.weatherDesc = weatherDesc; }
    public int getForecastType() { return forecastType; }
    public void setForecastType(int forecastType) { this.forecastType = forecastType; }
}

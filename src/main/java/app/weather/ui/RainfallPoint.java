/*
 * One precipitation sample: a time in milliseconds and an intensity that the chart treats as a 0
 * to 1 fraction of its height.
 */
package app.weather.ui;

/**
 * 分钟级降雨点
 */
public final class RainfallPoint {
    public long time;
    public float intensity;

    public RainfallPoint(long time, float intensity) {
        this.time = time;
        this.intensity = intensity;
    }
}

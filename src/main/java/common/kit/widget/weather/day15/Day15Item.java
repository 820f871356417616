/*
 * Holds one forecast day's display values, set once by the constructor and read back through
 * getters. Nothing is checked, so nulls, or a min above max, pass through as given.
 */
package common.kit.widget.weather.day15;

/**
 * One day of the {@link com.weather.widget.weather.day15.Day15View}: day and night sky with their
 * icons, high and low, wind and the AQI level with its colour.
 */
public class Day15Item {
    private final long time;
    private final String daySky;
    private final String nightSky;
    private final int dayIcon;
    private final int nightIcon;
    private final int max;
    private final int min;
    private final String wind;
    /**
     * Set apart from the wind text; nothing here keeps the two in step.
     */
    private final double windNumber;
    private final String aqiName;
    private final int aqiColor;

    /**
     * Neighbouring arguments share types (daySky and nightSky, dayIcon and nightIcon, max and
     * min), so swapping a pair still compiles.
     */
    public Day15Item(long time, String daySky, String nightSky, int dayIcon, int nightIcon, int max, int min,
                     String wind, double windNumber, String aqiName, int aqiColor) {
        this.time = time;
        this.daySky = daySky;
        this.nightSky = nightSky;
        this.dayIcon = dayIcon;
        this.nightIcon = nightIcon;
        this.max = max;
        this.min = min;
        this.wind = wind;
        this.windNumber = windNumber;
        this.aqiName = aqiName;
        this.aqiColor = aqiColor;
    }

    public long getTime() {
        return time;
    }

    public String getDaySky() {
        return daySky;
    }

    public String getNightSky() {
        return nightSky;
    }

    public int getDayIcon() {
        return dayIcon;
    }

    public int getNightIcon() {
        return nightIcon;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getWind() {
        return wind;
    }

    public double getWindNumber() {
        return windNumber;
    }

    public String getAqiName() {
        return aqiName;
    }

    public int getAqiColor() {
        return aqiColor;
    }
}

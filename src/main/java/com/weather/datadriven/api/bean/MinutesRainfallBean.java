/*
 * The response shape for short-term precipitation: a rain or snow type, an array of per-minute
 * amounts and a summary text, each with a getter.
 */
package com.weather.datadriven.api.bean;

/** Minute-by-minute precipitation of the next two hours for one place. */
public class MinutesRainfallBean {
    public Type type;
    public float[] precipitation_2h;
    public String description;

    public Type getType() { return type; }
    public float[] getPrecipitation_2h() { return precipitation_2h; }
    public String getDescription() { return description; }

    public enum Type { RAIN, SNOW }
}

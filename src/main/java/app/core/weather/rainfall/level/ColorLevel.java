/*
 * Pairs a colour with a Matcher; matches asks the Matcher whether a rainfall value belongs to this
 * level.
 */
package app.core.weather.rainfall.level;

/**
 * One colour of the minute-rainfall scale and the intensities it stands for.
 */
public class ColorLevel {

    public interface Matcher {
        boolean matches(float value);
    }

    private final int color;
    private final Matcher matcher;

    public ColorLevel(int color, Matcher matcher) {
        this.color = color;
        this.matcher = matcher;
    }

    public boolean matches(float value) {
        return matcher.matches(value);
    }

    public int getColor() {
        return color;
    }
}

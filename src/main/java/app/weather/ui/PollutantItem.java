/*
 * One pollutant's reading and display label, as PollutantAdapter binds them.
 */
package app.weather.ui;

public final class PollutantItem {

    public double value;
    public String title;

    public PollutantItem(double value, String title) {
        this.value = value;
        this.title = title;
    }
}

/*
 * Video entry that adds an integer type and a skip flag to GSYVideoModel's url and title. The
 * three-argument constructor delegates with skip false, and both fields can be changed later
 * through setters.
 */
package app.weather.ui;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

public class WeatherEntry extends GSYVideoModel {
    public static int TYPE_DEFAULT = 1;
    public static int TYPE_UNSPECIFIED = 0;
    private boolean skip;
    private int type;

    public WeatherEntry(String url, String title, int type) {
        this(url, title, type, false);
    }

    public int getType() {
        return this.type;
    }

    public boolean isSkip() {
        return this.skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WeatherEntry(String url, String title, int type, boolean skip) {
        super(url, title);
        this.type = type;
        this.skip = skip;
    }
}

package app.weather.ui;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

public class WeatherEntry extends GSYVideoModel {
    /**
     * These are mutable statics, so the default values can change at runtime.
     */
    public static int TYPE_DEFAULT = 1;
    public static int TYPE_UNSPECIFIED = 0;
    private boolean skip;
    private int type;

    /**
     * Entries built with this constructor start with skip set to false.
     */
    public WeatherEntry(String str, String str2, int i) {
        this(str, str2, i, false);
    }

    public int getType() {
        return this.type;
    }

    public boolean isSkip() {
        return this.skip;
    }

    public void setSkip(boolean z) {
        this.skip = z;
    }

    public void setType(int i) {
        this.type = i;
    }

    public WeatherEntry(String str, String str2, int i, boolean z) {
        super(str, str2);
        this.type = TYPE_UNSPECIFIED;
        // The type passed in always overwrites TYPE_UNSPECIFIED from the line above.
        this.type = i;
        this.skip = z;
    }
}

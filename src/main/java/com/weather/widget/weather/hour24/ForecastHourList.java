package com.weather.widget.weather.hour24;

import java.util.ArrayList;
import java.util.List;

/**
 * The hours a {@link Hour24View} draws, with the forecast's description.
 */
public class ForecastHourList {
    public List<ForecastHour> mForecastHour = new ArrayList<>();
    public String mDesc;

    public static class ForecastHour {
        public String mAqiDesc;
        public int mAqiValue;
        public int mAqiLevel;
        public int mAqiLevelColor;
        public int mAqiLevelColorLight;
        public int mCloudCover;
        public int mIcon;
        public String mCondition;
        public int mTemperature;
        public long mPredictTime;
        public String mWindLevel;
        public int mWindSpeed;
        public String mWindDir;
    }
}

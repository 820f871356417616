/*
 * Holds one city's home weather in public fields that mirror the response, each section with plain
 * getters, plus a few derived helpers. All day matching goes through sameDay, which compares
 * calendar dates in the device's default time zone, so daily and hourly lookups follow local days.
 * Realtime, hourly and daily air quality all reach AqiLevel through one shared helper. Alert
 * colour levels are read from the digits of each alert's code.
 */
package com.weather.datadriven.api.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.weather.ui.AqiLevel;
import app.weather.ui.Skycon;

/**
 * Home weather of one city as the weather API sends it (parsed with Gson): realtime, hourly, daily,
 * alerts and the location it was asked for.
 */
public class ModelWeatherHome {
    public BeanRealtime realtime;
    public BeanHourly hourly;
    public BeanDaily daily;
    public BeanAlert alert;
    public BeanLocation location;

    public BeanRealtime getRealtime() { return realtime; }
    public BeanHourly getHourly() { return hourly; }
    public BeanDaily getDaily() { return daily; }
    public BeanAlert getAlert() { return alert; }
    public BeanLocation getLocation() { return location; }

    public BeanDaily.BeanItem getToDayDaily() {
        // Uses the current clock, so the result changes at local midnight. It is null once the
        // daily list no longer contains today.
        return getToDayDaily(System.currentTimeMillis());
    }

    /** The daily entry whose calendar day is the day of {@code time}, or null. */
    public BeanDaily.BeanItem getToDayDaily(long time) {
        // Null daily data or a null list gives null instead of throwing. If two items share a day,
        // the first one wins.
        if (daily == null || daily.item == null) return null;
        for (BeanDaily.BeanItem item : daily.item) {
            if (sameDay(item.time, time)) return item;
        }
        return null;
    }

    static boolean sameDay(long a, long b) {
        // Both times are formatted as yyyyMMdd in the default time zone and compared as strings,
        // so 23:59 and 00:01 of the next day differ. A new formatter per call means no
        // SimpleDateFormat instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return sdf.format(a).equals(sdf.format(b));
    }

    static AqiLevel aqiLevel(BeanDaily.BeanItem.BeanAqi aqi) {
        // A missing aqi object is passed on as the value 0. AqiLevel's fromValue chooses the
        // level.
        return AqiLevel.Companion.fromValue(aqi == null ? 0 : aqi.value);
    }

    public static class BeanLocation {
        public String province, city, district, adcode;
    }

    /** A life index (dressing, cold risk, car washing, ultraviolet). */
    public static class BeanIndex {
        public String desc, sub_desc;
    }

    public static class BeanRealtime {
        public long date;
        /**
         * Realtime temperatures are doubles, unlike the whole-degree ints of hourly and daily
         * items.
         */
        public double temperature, temperatureMin, temperatureMax, apparent_temperature;
        public int humidity;
        public double pressure, visibility, cloudrate;
        public double pm25, pm10, so2, no2, co, o3;
        public Skycon skycon, skycon_08h_20h, skycon_20h_32h;
        public BeanDirection direction;
        public BeanSpeed speed;
        public BeanDaily.BeanItem.BeanAstro astro;
        public BeanDaily.BeanItem.BeanAqi aqi;
        public BeanIndex dressing, cold_risk, car_washing, ultraviolet;

        public long getDate() { return date; }
        /**
         * Math.round rounds half up, so 21.5 gives 22° and -0.5 gives 0°.
         */
        public String getTemperatureStr() { return Math.round(temperature) + "°"; }
        public double getTemperatureMin() { return temperatureMin; }
        public double getTemperatureMax() { return temperatureMax; }
        /**
         * Appends a percent sign to the raw int with no scaling, so 65 gives 65%.
         */
        public String getHumidityFormat() { return humidity + "%"; }
        public Skycon getSkycon() { return skycon; }
        public void setSkycon(Skycon skycon) { this.skycon = skycon; }
        public Skycon getSkycon_08h_20h() { return skycon_08h_20h; }
        public Skycon getSkycon_20h_32h() { return skycon_20h_32h; }
        public BeanDirection getDirection() { return direction; }
        public BeanSpeed getSpeed() { return speed; }
        public BeanDaily.BeanItem.BeanAstro getAstro() { return astro; }
        public BeanDaily.BeanItem.BeanAqi getAqi() { return aqi; }
        /**
         * Goes through the same aqiLevel helper as hourly and daily items, so all three map air
         * quality the same way.
         */
        public AqiLevel getAqiEnum() { return aqiLevel(aqi); }
        public double getPm25() { return pm25; }
        public double getPm10() { return pm10; }
        public double getSo2() { return so2; }
        public double getNo2() { return no2; }
        public double getCo() { return co; }
        public double getO3() { return o3; }

        public static class BeanDirection {
            public double value;
            public String desc;

            public String getDesc() { return desc; }
        }

        /** Wind: speed value, Beaufort level and the direction text. */
        public static class BeanSpeed {
            public double value;
            public int level;
            public String desc;

            public double getValue() { return value; }
            public int getLevel() { return level; }
            public String getDesc() { return desc; }
            /**
             * The level number followed by a fixed suffix. The value is not rounded or checked.
             */
            public String getWindLevel() { return level + "级"; }
        }
    }

    public static class BeanHourly {
        public String description;
        /**
         * item may be null after parsing. getHourlyOfDay guards against that, but getItem returns
         * it as it is.
         */
        public List<BeanItem> item;

        public String getDescription() { return description; }
        public List<BeanItem> getItem() { return item; }

        /** The hours that fall on the calendar day of {@code time}. */
        public List<BeanItem> getHourlyOfDay(Long time) {
            // Returns a new list on each call, in the source order. It is empty when item or time
            // is null, and never null itself.
            List<BeanItem> list = new ArrayList<>();
            if (item != null && time != null) {
                for (BeanItem i : item) if (sameDay(i.date, time)) list.add(i);
            }
            return list;
        }

        public static class BeanItem {
            public long date;
            public int temperature;
            public Skycon skycon;
            public BeanDaily.BeanItem.BeanAqi aqi;
            public BeanCloudrate cloudrate;
            public BeanRealtime.BeanSpeed windSpeed;

            public long getDate() { return date; }
            public int getTemperature() { return temperature; }
            public Skycon getSkycon() { return skycon; }
            public BeanDaily.BeanItem.BeanAqi getAqi() { return aqi; }
            public AqiLevel getAqiEnum() { return aqiLevel(aqi); }
            public BeanCloudrate getCloudrate() { return cloudrate; }
            public BeanRealtime.BeanSpeed getWindSpeed() { return windSpeed; }

            public static class BeanCloudrate {
                public double value;

                public double getValue() { return value; }
            }
        }
    }

    public static class BeanDaily {
        /**
         * item may be null. getToDayDaily checks for that before iterating.
         */
        public List<BeanItem> item;

        public List<BeanItem> getItem() { return item; }

        public static class BeanItem {
            public long time;
            public int temperatureMax, temperatureMin;
            public int humidity;
            public double pressure, visibility, cloudrate, apparent_temperature;
            public Skycon skycon, skycon_08h_20h, skycon_20h_32h;
            public BeanAqi aqi;
            public BeanRealtime.BeanDirection direction_avg;
            public BeanRealtime.BeanSpeed speed_avg;
            public BeanAstro astro;
            public BeanIndex dressing, cold_risk, car_washing, ultraviolet;

            public long getTime() { return time; }
            /**
             * Returns the same value as getTime, for callers that expect a date getter like the
             * one on hourly items.
             */
            public long getDate() { return time; }
            public int getTemperatureMax() { return temperatureMax; }
            public int getTemperatureMin() { return temperatureMin; }
            public Skycon getSkycon() { return skycon; }
            public Skycon getSkycon_08h_20h() { return skycon_08h_20h; }
            public Skycon getSkycon_20h_32h() { return skycon_20h_32h; }
            public BeanAqi getAqi() { return aqi; }
            public AqiLevel getAqiEnum() { return aqiLevel(aqi); }
            public BeanRealtime.BeanDirection getDirection_avg() { return direction_avg; }
            public BeanRealtime.BeanSpeed getSpeed_avg() { return speed_avg; }
            public BeanAstro getAstro() { return astro; }

            /** A day before today. */
            public boolean isOverdue() {
                // Today's local midnight. Only times strictly before it count as overdue, so an
                // item stamped exactly at midnight today is not overdue.
                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MILLISECOND, 0);
                return time < today.getTimeInMillis();
            }

            /** "晴" when day and night agree, otherwise "晴转多云". */
            public String get15SkyconAllDay() {
                // When either half is missing, falls back to the whole-day skycon text, or to an
                // empty string when that is null too.
                if (skycon_08h_20h == null || skycon_20h_32h == null) return skycon == null ? "" : skycon.getText();
                // Compares the texts rather than the objects, so two conditions with the same text
                // are shown once.
                if (skycon_08h_20h.getText().equals(skycon_20h_32h.getText())) return skycon_08h_20h.getText();
                // Joins the day text and then the night text with a fixed connector character.
                return skycon_08h_20h.getText() + "转" + skycon_20h_32h.getText();
            }

            public static class BeanAqi {
                public double value;

                public double getValue() { return value; }
            }

            public static class BeanAstro {
                /**
                 * Kept as the received text. Nothing here parses them into times.
                 */
                public String sunrise, sunset;

                public String getSunrise() { return sunrise; }
                public String getSunset() { return sunset; }
            }
        }
    }

    public static class BeanAlert {
        /**
         * item may be null after parsing.
         */
        public List<BeanItem> item;

        public List<BeanItem> getItem() { return item; }

        /** One alert; its code is the type (two digits) then the level (two digits), e.g. "0902". */
        public static class BeanItem implements Serializable {
            public String location, title, description, source, publish_time, code;

            public CodeLevel getCodeLevel() {
                // Reads the third and fourth characters as the level number. A null or shorter
                // code counts as level 1.
                int level = code == null || code.length() < 4 ? 1 : Integer.parseInt(code.substring(2, 4));
                // Clamps the level to 1 to 4 and uses it as an index from 0 to 3. For example,
                // 0903 gives ORANGE, a level of 05 becomes 4 and gives RED, and 00 becomes 1 and
                // gives BLUE.
                return CodeLevel.values()[Math.max(1, Math.min(4, level)) - 1];
            }

            public CodeType getCodeType() {
                // Every alert maps to DEFAULT, whatever its code.
                return CodeType.DEFAULT;
            }
        }

        public enum CodeLevel {
            /**
             * The declaration order is the level order. getCodeLevel indexes values() by position,
             * so reordering these constants changes which colour each code gets.
             */
            BLUE(0xFF1E88E5), YELLOW(0xFFF9A825), ORANGE(0xFFEF6C00), RED(0xFFD32F2F);

            public final int textColor;
            /**
             * All levels share one background drawable and differ only in their text colour.
             */
            public final int backgroundRes = com.makemoney.calendar.R.drawable.bg_alert_level;

            CodeLevel(int textColor) {
                this.textColor = textColor;
            }
        }

        public enum CodeType {
            DEFAULT;

            /**
             * The logo drawable of the single type.
             */
            public final int logo = com.makemoney.calendar.R.drawable.ic_alert_type;
        }
    }
}

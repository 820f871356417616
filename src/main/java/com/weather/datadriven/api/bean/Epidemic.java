/*
 * The raw area rows that COVID19.fromEpidemic adds up. The list may be null.
 */
package com.weather.datadriven.api.bean;

import java.util.List;

/** Epidemic figures as the API sends them: one row per area. */
public class Epidemic {
    public List<COVID19.COVID19Child> list;
}

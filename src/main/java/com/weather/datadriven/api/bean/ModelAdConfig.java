package com.weather.datadriven.api.bean;

/** Ad configuration (no ad is loaded). */
public class ModelAdConfig {
}

package com.weather.datadriven.api.bean;

/** Content of the ad slot loaded through the ad loader (which loads none). */
public class CeSuanEntity {
}

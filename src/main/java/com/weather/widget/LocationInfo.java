/*
 * Holds a place with public fields; both are null until set.
 */
package com.weather.widget;

/** The place the weather is shown for: its city and country. */
public class LocationInfo {
    public String city;
    public String country;
}

/*
 * Holds one day's forecast and finds its icon through WeatherData.
 */
package com.weather.widget;

/** One day of a forecast. */
public final class ForecastEntry {
    /** The day, as yyyy-MM-dd. */
    public String date = "";
    /**
     * Defaults to the last index, "unknown", so a day that is never filled still maps to an icon.
     */
    public int conditionIndex = WeatherData.CONDITIONS.length - 1;
    public int high;
    public int low;

    public int getIconRes() {
        return WeatherData.iconOf(conditionIndex);
    }
}

/*
 * Has a single method, so a method reference such as a clock's showWeather fits it.
 */
package com.weather.widget;

/** Told when new weather has been read; the data is null when it could not be. */
public interface WeatherCallback {
    void onWeather(WeatherData data);
}

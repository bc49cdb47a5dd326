/*
 * Maps condition names to numbers and numbers to drawables through three parallel arrays, which
 * must keep the same length and order. The last slot is the unknown condition, which is also the
 * default.
 */
package com.weather.widget;

import com.welrovan.oreo.R;

import java.util.ArrayList;

/** The weather of one place: the current condition and temperature, and the days ahead. */
public final class WeatherData {
    /** Condition names as the weather server writes them; the index is a condition's number. */
    static final String[] CONDITIONS = {"sunny", "cloudy", "rain", "snow", "storm", "fog", "unknown"};
    /**
     * Indexed by condition number; an index outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ICONS = {R.drawable.weather_sunny, R.drawable.weather_cloudy, R.drawable.weather_rain,
            R.drawable.weather_snow, R.drawable.weather_storm, R.drawable.weather_fog, R.drawable.weather_unknow};
    /**
     * Same order as ICONS; the unknown slot uses the same drawable as ICONS.
     */
    private static final int[] LIVE_ICONS = {R.drawable.weather_live_sunny, R.drawable.weather_live_cloudy,
            R.drawable.weather_live_rain, R.drawable.weather_live_snow, R.drawable.weather_live_storm,
            R.drawable.weather_live_fog, R.drawable.weather_unknow};

    public String city = "";
    public String country = "";
    public int temperature;
    public int conditionIndex = CONDITIONS.length - 1;
    public final ArrayList<ForecastEntry> forecasts = new ArrayList<>();

    public int getIconRes() {
        return iconOf(conditionIndex);
    }

    /** The animated-look icons, by condition number. */
    public static int[] getLiveWeatherForForecast() {
        // Returns the shared array itself, not a copy.
        return LIVE_ICONS;
    }

    static int iconOf(int conditionIndex) {
        return ICONS[conditionIndex];
    }

    /** A condition's number; an unknown name is "unknown". */
    static int conditionOf(String name) {
        // A linear scan of the seven names; the first match wins.
        for (int i = 0; i < CONDITIONS.length; i++) {
            // The match ignores case, so "Rain" gives 2. A null or unlisted name such as "hail"
            // matches nothing and falls through to 6.
            if (CONDITIONS[i].equalsIgnoreCase(name)) return i;
        }
        return CONDITIONS.length - 1;
    }
}

/*
 * Turns a JSON text, either saved or freshly fetched, into a WeatherData with its forecast list.
 * The weather screen, its refresh and the widget all read through parse, so any text stored under
 * last_weather_forecast must keep this shape.
 */
package com.weather.widget;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the weather server's answer: {"city", "country", "temp", "condition", "forecast": [{"date",
 * "condition", "high", "low"}]}.
 */
public final class WeatherParser {

    /** The weather in the text, or null when it is empty or not such an answer. */
    public static WeatherData parse(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject o = new JSONObject(json);
            WeatherData data = new WeatherData();
            data.city = o.optString("city");
            data.country = o.optString("country");
            // temp is the only required key. getInt throws when it is missing or not a number, and
            // that drops the whole answer. Missing city, condition, high or low fall back to "" or
            // 0 instead.
            data.temperature = o.getInt("temp");
            data.conditionIndex = WeatherData.conditionOf(o.optString("condition"));
            JSONArray days = o.optJSONArray("forecast");
            // A missing forecast, or one that is not an array, gives null from optJSONArray and
            // leaves the list empty without failing.
            for (int i = 0; days != null && i < days.length(); i++) {
                // An element that is not an object throws here, which discards everything parsed
                // so far and returns null.
                JSONObject d = days.getJSONObject(i);
                ForecastEntry entry = new ForecastEntry();
                entry.date = d.optString("date");
                entry.conditionIndex = WeatherData.conditionOf(d.optString("condition"));
                entry.high = d.optInt("high");
                entry.low = d.optInt("low");
                data.forecasts.add(entry);
            }
            return data;
        } catch (JSONException e) {
            return null;
        }
    }
}

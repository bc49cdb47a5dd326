/*
 * Keeps a launcher widget's temperature text in step with the forecast stored in the weather
 * preferences. It registers for changes to that file in the constructor, then calls its own
 * listener once to fill the text immediately. Every change re-reads and re-parses the whole stored
 * forecast, whatever key changed.
 */
package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.torrovex.launcher.widget.custom.BasicWidget;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.oreo.R;

import unnamed.ClickHandler;

/**
 * The galaxy-style weather widget: the temperature of the stored forecast (the one the weather clocks
 * and the weather screen keep), "--°" with none; a tap opens the weather screen for it (ClickHandler kind 6).
 */
public class GalaxyWeatherWidget extends BasicWidget implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    private final TextView temperatureTv;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOnClickListener(new ClickHandler(this, 6));
        LayoutInflater.from(context).inflate(R.layout.galaxy_weather_widget, this);
        temperatureTv = findViewById(R.id.galaxy_weather_temperature);
        // Same file WidgetWeatherActivity writes, so any key there, including unit or time_stamp,
        // triggers a reload.
        context.getSharedPreferences("liu_weather_pref", 0).registerOnSharedPreferenceChangeListener(this);
        // Passing nulls is fine because the listener ignores both arguments.
        onSharedPreferenceChanged(null, null);
    }

    /** Shows the stored forecast's temperature, again whenever a clock or the weather screen stores one. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        WeatherData data = WidgetWeatherActivity.loadWeatherData(context);
        // Shows the raw stored value with no unit letter and without the Fahrenheit conversion the
        // weather screen applies.
        temperatureTv.setText(data == null ? "--°" : data.temperature + "°");
    }
}

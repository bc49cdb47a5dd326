/*
 * Configures the shared LiuDigtalClock weather clock for the 3D digital layout, with time always
 * in 24-hour form, the text colour changeable and the typeface fixed.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.oreo.R;
import com.weather.widget.LiuDigtalClock;

public class DigitalClockWeather3D extends LiuDigtalClock {
    public DigitalClockWeather3D(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * Both constructors end here; the two-argument form passes a default style attribute of 0.
     */
    public DigitalClockWeather3D(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final int getLayoutResourcesID() {
        return R.layout.digital_clock_weather_widget_3d;
    }


    @Override // com.weather.widget.LiuDigtalClock
    public final boolean is24HourFormat() {
        return true;
    }


    @Override // com.weather.widget.LiuDigtalClock
    public final boolean supportChangeTypeface() {
        return false;
    }

    @Override // com.weather.widget.LiuDigtalClock
    public final boolean isSupportChangeTextColor() {
        return true;
    }
}

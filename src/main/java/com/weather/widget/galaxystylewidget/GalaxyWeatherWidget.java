package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ClickHandler;

/** The galaxy-style weather widget: a tap opens the weather screen for it (ClickHandler kind 6). */
public class GalaxyWeatherWidget extends FrameLayout {
    public final Context context;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOnClickListener(new ClickHandler(this, 6));
    }
}

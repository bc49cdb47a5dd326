/*
 * Shows the battery level in a TextView built in code. Receiving is tied to the window: attach
 * registers a new receiver and detach unregisters it and clears the field, so no receiver stays
 * registered after the view leaves the window.
 */
package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AppEventReceiver;

/**
 * The 4x2 battery, clock and weather widget; while attached it follows the battery broadcasts
 * (AppEventReceiver kind 0) and shows the level, marked while charging.
 */
public class BatteryClockWeather4x2 extends FrameLayout {
    private final TextView batteryText;
    /**
     * Null while detached. The check on detach means a detach without an earlier attach does not
     * call unregisterReceiver.
     */
    private AppEventReceiver batteryReceiver;

    public BatteryClockWeather4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
        batteryText = new TextView(context);
        addView(batteryText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new receiver for each attach, so a view that is attached again never reuses one that
        // was already unregistered.
        batteryReceiver = new AppEventReceiver(this, 0);
        // The battery broadcast is sticky, so the current level arrives at once.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (batteryReceiver != null) {
            getContext().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    public void updateBattery(int level, boolean charging) {
        // Example: level 80 while charging reads "80% +", otherwise "80%".
        batteryText.setText(charging ? level + "% +" : level + "%");
    }
}

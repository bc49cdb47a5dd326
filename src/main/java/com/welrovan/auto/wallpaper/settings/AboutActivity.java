/*
 * Shows the about layout, wires the up button and starts the logo after a delay posted on the logo
 * view itself.
 */
package com.welrovan.auto.wallpaper.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

import unnamed.ClickActionListener;
import unnamed.DispatchRunnable;

/**
 * The auto wallpaper's about screen: the animated logo (R.id.animated_logo_fragment, started a second
 * after opening by DispatchRunnable kind 0) under a bar whose up button leaves the screen
 * (ClickActionListener kind 0; no parent screen is declared, so up finishes it).
 */
public class AboutActivity extends AppCompatActivity {
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wallpaper_about_activity);
        findViewById(R.id.about_up).setOnClickListener(new ClickActionListener(this, 0));
        // Posting through the logo view runs the runnable on that view's UI queue once the 1000 ms
        // pass.
        findViewById(R.id.animated_logo_fragment).postDelayed(new DispatchRunnable(this, 0), 1000);
    }

    @Override
    public boolean onNavigateUp() {
        // super gives false when there is no parent to go to, and finish then closes the screen.
        // Returning true marks the event handled either way.
        if (!super.onNavigateUp()) {
            finish();
        }
        return true;
    }
}

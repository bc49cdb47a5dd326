package com.welrovan.auto.wallpaper.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.oreo.R;

import unnamed.ClickActionListener;

/**
 * The auto wallpaper's about screen: the animated logo (R.id.animated_logo_fragment) under a bar
 * whose up button leaves the screen (ClickActionListener kind 0).
 */
public class AboutActivity extends AppCompatActivity {
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wallpaper_about_activity);
        findViewById(R.id.about_up).setOnClickListener(new ClickActionListener(this, 0));
    }
}

package com.torrovex.launcher;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the launcher's own screens. WindowUtils.setupWindow lets the window draw behind the system bars and
 * hands the content view to setupWindowInsets, where a screen pads its views by the bars' insets.
 */
public class BaseActivity extends AppCompatActivity {

    /** Pads this screen's views by the system bars' insets; the base leaves them as they are. */
    public void setupWindowInsets(View contentView, boolean isLight) {
    }
}

/*
 * Shows the set-default guide screen, builds two 300 ms animators and wires its button to the
 * system home-app settings. The animators are only built here. The runnable posted at the end runs
 * later on the UI thread, after onCreate has returned and the views exist.
 */
package com.liblauncher.launcherguide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.welrovan.oreo.R;

import unnamed.UpdateRunnable;

/**
 * Guides the user to make this the default home app: the content slides in while the guide view plays its
 * animation (UpdateRunnable kind 10), and the button opens the system's home-app setting.
 */
public class GuideSetDefaultActivity extends Activity {
    public View contentView;
    public GuideSetDefaultView guideView;
    public Animator enterAnimator;
    public Animator guideAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_set_default_activity);
        contentView = findViewById(R.id.guide_content);
        guideView = findViewById(R.id.guide_view);
        // The content starts fully transparent, and enterAnimator only moves it, from 200 px below
        // its place up to 0. Nothing in this method makes it visible again.
        contentView.setAlpha(0.0f);
        enterAnimator = ObjectAnimator.ofFloat(contentView, "translationY", 200.0f, 0.0f).setDuration(300);
        guideAnimator = ObjectAnimator.ofFloat(guideView, "alpha", 0.0f, 1.0f).setDuration(300);
        // The button only launches the settings screen; whether this app became the default is not
        // checked here.
        findViewById(R.id.guide_set_default_button).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_HOME_SETTINGS)));
        contentView.post(new UpdateRunnable(this, 10));
    }
}

/*
 * Reuses SelectAppsActivity in forced multi-select mode and keeps selectedApps in step with the
 * ticks by rebuilding it after the list loads and after each tap. The OK and cancel listeners set
 * here replace the ones the parent set.
 */
package com.welrovan.select.activities;

import android.os.Bundle;
import android.widget.CheckedTextView;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.AppItem;
import unnamed.ClickHandler;

/**
 * Chooses several apps: the components of the apps shown ticked (given, ticked in an earlier opening or now) go
 * back under "intent_key_apps" from the OK button (ClickHandler kind 2); cancel (ActionClickListener kind 1) returns
 * RESULT_CANCELED.
 */
public class ChoseAppsActivity extends SelectAppsActivity {
    public final ArrayList selectedApps = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set on the intent before super.onCreate, which reads extra_multi_select there; setting
        // it later would have no effect.
        getIntent().putExtra("extra_multi_select", true);
        super.onCreate(savedInstanceState);
        findViewById(com.welrovan.oreo.R.id.select_apps_ok).setOnClickListener(new ClickHandler(this, 2));
        findViewById(com.welrovan.oreo.R.id.select_apps_cancel).setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public void onAppsLoaded() {
        super.onAppsLoaded();
        collectSelected();
    }

    @Override
    protected void onAppClicked(AppItem app, CheckedTextView row) {
        super.onAppClicked(app, row);
        collectSelected();
    }

    /** selectedApps as the components of the apps shown ticked, in list order. */
    private void collectSelected() {
        // Rebuilt from scratch each time, so unticking an app drops it and the list never holds
        // duplicates.
        selectedApps.clear();
        for (Object app : apps) {
            if (((AppItem) app).selected) {
                selectedApps.add(((AppItem) app).component);
            }
        }
    }
}

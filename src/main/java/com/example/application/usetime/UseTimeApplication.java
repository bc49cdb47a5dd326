/*
 * Points the usage log at a file in the app's private files directory, then registers one tracker
 * that receives the lifecycle events of every activity.
 */
package com.example.application.usetime;

import android.app.Application;

import java.io.File;

import unnamed.ActivityUsageTracker;
import unnamed.UsageLog;

/**
 * The usage-time module's application: it times every visit of the app's own activities
 * (ActivityUsageTracker) into the usage log. The last event is kept here so a pause can be timed
 * against the resume before it.
 */
public class UseTimeApplication extends Application {
    public long lastTimeMillis;
    public String lastClassName = "";
    public int lastState;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the tracker is registered, so the log has its file by the time the first
        // activity event arrives.
        UsageLog.file = new File(getFilesDir(), "use_time.log");
        registerActivityLifecycleCallbacks(new ActivityUsageTracker(this));
    }
}

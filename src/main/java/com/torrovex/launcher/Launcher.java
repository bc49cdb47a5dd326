package com.torrovex.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Launcher extends AppCompatActivity {
    public Workspace mWorkspace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mWorkspace = findViewById(R.id.workspace);
    }

    /** Work waiting for the launcher to be ready (DispatchRunnable kind 18 runs it once). */
    public Runnable mPendingTask;

    public static void runPendingTask(Launcher launcher) {
        Runnable task = launcher.mPendingTask;
        launcher.mPendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}

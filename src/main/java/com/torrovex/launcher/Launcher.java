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

    /** What the launcher shows. */
    public enum State { WORKSPACE }

    public static State mState = State.WORKSPACE;
    /** A task that waits for the launcher, run once by runPendingTask. */
    public Runnable mPendingTask;

    public static void runPendingTask(Launcher launcher) {
        Runnable task = launcher.mPendingTask;
        launcher.mPendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}

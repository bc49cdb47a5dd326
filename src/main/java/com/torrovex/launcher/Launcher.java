package com.torrovex.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Launcher extends AppCompatActivity {
    /** What the launcher shows: the workspace. */
    public enum State { WORKSPACE }

    public static State mState = State.WORKSPACE;
    public Workspace mWorkspace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mWorkspace = findViewById(R.id.workspace);
    }
}

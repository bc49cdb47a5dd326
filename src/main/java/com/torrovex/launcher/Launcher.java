package com.torrovex.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.torrovex.launcher.dynamicui.ExtractedColors;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;

import unnamed.CallbackAdapter;

public class Launcher extends AppCompatActivity {
    /** What the launcher shows: the workspace. */
    public enum State { WORKSPACE }

    public static State mState = State.WORKSPACE;
    public Workspace mWorkspace;
    public ExtractedColors mExtractedColors;
    /** The clock widget whose photo frame asked for a picture (CallbackAdapter kind 11 hands it the photo). */
    public ComposeClockWeatherWidgetView customClockWeatherWidgetView;
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPicker =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new CallbackAdapter(this, 11));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mWorkspace = findViewById(R.id.workspace);
        mExtractedColors = new ExtractedColors(this);
        mWorkspace.bindDefaultWorkspace();
        WorkspaceOptions options = new WorkspaceOptions(this);
        mWorkspace.setOnTouchListener(options);
        mWorkspace.setOnLongClickListener(options);
    }

    /** The launcher a view's context belongs to, or null. */
    public static Launcher getLauncher(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Launcher)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Launcher ? (Launcher) context : null;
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

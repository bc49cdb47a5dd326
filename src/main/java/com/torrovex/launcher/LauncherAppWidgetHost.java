/*
 * An AppWidgetHost that also carries one task waiting to run; runPendingTask takes that task out
 * and runs it.
 */
package com.torrovex.launcher;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/** The launcher's widget host; work waiting for it to start listening runs once (DispatchRunnable kind 19). */
public class LauncherAppWidgetHost extends AppWidgetHost {
    public Runnable mPendingTask;

    public LauncherAppWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    public static void runPendingTask(LauncherAppWidgetHost host) {
        Runnable task = host.mPendingTask;
        // Cleared before running, so the task runs at most once even if running it leads back into
        // this method.
        host.mPendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}

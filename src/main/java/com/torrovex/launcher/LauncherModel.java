/*
 * Provides one shared background thread for loader work: getWorker creates it lazily and
 * runOnWorkerThread queues tasks on it, so posted tasks run one at a time in the order they were
 * posted.
 */
package com.torrovex.launcher;

import android.os.Handler;
import android.os.HandlerThread;

/** The launcher's app and workspace model, handed to a flip widget's config sheet once loaded (ActionRunnable kind 8). */
public class LauncherModel {
    private static Handler sWorker;

    /** The loader thread, where the app-use records are read and written in order (the drawer posts them). */
    public static synchronized Handler getWorker() {
        // A thread that has died is replaced by a fresh one, so tasks are never posted to a dead
        // looper.
        if (sWorker == null || !sWorker.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("launcher-loader");
            thread.start();
            sWorker = new Handler(thread.getLooper());
        }
        return sWorker;
    }

    public static void runOnWorkerThread(Runnable task) {
        getWorker().post(task);
    }
}

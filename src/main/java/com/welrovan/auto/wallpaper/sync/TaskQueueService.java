/*
 * createIntent builds the start intent. Every start stops at once and is not restarted after being
 * killed.
 */
package com.welrovan.auto.wallpaper.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs the auto wallpaper's queued work (a forced refresh of the artwork) and stops; the art
 * sources that would fetch new artwork are not in the tree, so a start finds no work.
 */
public class TaskQueueService extends Service {
    public static Intent createIntent(Context context) {
        return new Intent(context, TaskQueueService.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passing the start id keeps a later start from being cut short.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

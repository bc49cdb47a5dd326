/*
 * Receiver that refreshes the cleaner screen on package changes: it reloads the app list on the
 * receiving thread, then queues the visual refresh on the activity's UI thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.sidebar.CleanerActivity;

/** Told when an app is installed or removed: reloads the cleaner's list and refreshes it on the UI thread. */
public final class CleanerCallback extends BroadcastReceiver {
    public final CleanerActivity activity;

    public CleanerCallback(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadInstalledApps();
        // Queued after the reload, so the refresh sees the new list.
        activity.runOnUiThread(new UpdateRunnable(this, 5));
    }
}

/*
 * Static helpers: a single background thread that runs load jobs one at a time and hands a
 * follow-up to the main looper, and a check of the system's enabled notification listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs loads off the main thread, and answers whether the app may read notifications. */
public final class ThemeLoader {
    /**
     * With a single thread, loads run in the order submitted and never overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs load in the background, then done on the main thread. */
    public static void execute(Runnable load, Runnable done) {
        EXECUTOR.execute(() -> {
            load.run();
            // done is posted only after load returns normally; if load throws, done never runs.
            MAIN.post(done);
        });
    }

    public static boolean hasNotificationAccess(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // The setting is a colon-separated list of component names, or null when there are none.
        // Matching the package name as a substring accepts any listener component of this app.
        return listeners != null && listeners.contains(context.getPackageName());
    }
}

/*
 * Meant to be handed to a worker thread or executor: loadThemeData runs on whatever thread calls
 * run, and only the UI half is queued onto the main thread, so the adapter is never touched from
 * the worker.
 */
package unnamed;

import com.welrovan.theme.store.NewThemeTabActivity;

/** Reloads the theme tab's list off the main thread, then refreshes it there when refresh is set. */
public final class ThemeLoader3 implements Runnable {
    public final NewThemeTabActivity activity;
    public final boolean refresh;

    public ThemeLoader3(NewThemeTabActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        activity.loadThemeData();
        if (refresh) {
            activity.runOnUiThread(() -> {
                // The theme state is updated before the adapter is notified, so the rows it
                // rebinds read the new state.
                activity.updateThemeState();
                activity.adapter.notifyDataSetChanged();
            });
        }
    }
}

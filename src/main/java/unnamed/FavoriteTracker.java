/*
 * Keeps in-memory entries and listeners beside the database helper it opens from the context.
 * findEntry scans the entries in order under the list's lock and returns the first whose component
 * name equals the given one, or null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;

/**
 * The app-use records in memory (loaded by DispatchRunnable kind 9, added to by DispatchTask2 kind 3) and
 * the all-apps views that show the most used and new apps.
 */
public final class FavoriteTracker {
    public final FavoriteDbHelper dbHelper;
    public final ArrayList<FavoriteEntry> favorites = new ArrayList<>();
    public final ArrayList<FavoriteChangeListener> listeners = new ArrayList<>();

    public FavoriteTracker(Context context) {
        dbHelper = new FavoriteDbHelper(context);
    }

    public FavoriteEntry findEntry(ComponentName name) {
        // Locking the list itself means other code that changes favorites must hold the same lock
        // for this scan to see a consistent list.
        synchronized (favorites) {
            for (FavoriteEntry entry : favorites) {
                // equals is called on the argument, so name must not be null; an entry with a null
                // component never matches.
                if (name.equals(entry.componentName)) {
                    return entry;
                }
            }
        }
        return null;
    }
}

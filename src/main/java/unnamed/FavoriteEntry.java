/*
 * Only the component name is set at construction; id, package, count and both times stay zero or
 * null until assigned.
 */
package unnamed;

import android.content.ComponentName;

/** One app's row of the app-use records. */
public final class FavoriteEntry {
    public int id;
    public ComponentName componentName;
    public String packageName;
    public int count;
    public long installed;
    public long lastAccess;

    public FavoriteEntry(ComponentName componentName) {
        this.componentName = componentName;
    }
}
